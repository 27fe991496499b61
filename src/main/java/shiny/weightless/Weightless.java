/*
 * Common entrypoint that builds two particle types carrying a ColorParticleEffect and one sound
 * event when the class loads, then registers them under the weightless namespace in onInitialize.
 * Because they are static fields, client code and tests refer to the very objects that get
 * registered.
 */
package shiny.weightless;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import shiny.weightless.client.particle.ColorParticleEffect;

public class Weightless implements ModInitializer {
    public static final class_2396<ColorParticleEffect> POINT = FabricParticleTypes.complex();
    public static final class_2396<ColorParticleEffect> TRAIL = FabricParticleTypes.complex();

    /** The sound another player makes while flying. */
    public static final class_3414 OTHER_WEIGHTLESS_FLYING = class_3414.method_47908(id("other_weightless_flying"));

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41180, id("point"), POINT);
        class_2378.method_10230(class_7923.field_41180, id("trail"), TRAIL);
        // Reuses the sound's own id, so the registered key always matches what the sound reports.
        class_2378.method_10230(class_7923.field_41172, OTHER_WEIGHTLESS_FLYING.method_14833(), OTHER_WEIGHTLESS_FLYING);
    }

    /**
     * E.g. id("point") gives namespace weightless and path point.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655("weightless", path);
    }
}
