// Stand-in for Fabric API (not the library): FabricParticleTypes. It takes no codecs: the stand-in sends
// no particle over a network.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.class_2394;
import net.minecraft.class_2396;

public final class FabricParticleTypes {
    public static <T extends class_2394> class_2396<T> complex() {
        return new class_2396<>();
    }
}
