// Fabric API stand-in: ParticleFactoryRegistry; create() plays the game's part.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_310;
import net.minecraft.class_703;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        // Creates the factory at once with a provider holding no sprites; Fabric API defers this
        // until the particle's sprites load.
        factories.put(type, factory.create(new FabricSpriteProvider() {}));
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_703 create(T effect) {
        return ((class_707<T>) factories.get(effect.method_10295())).method_3090(effect, class_310.method_1551().field_1687, 0, 0, 0, 0, 0, 0);
    }

    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
