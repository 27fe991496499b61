/*
 * Single place naming the layer trails are drawn with; it creates nothing, returning
 * class_1921.method_23593() on each call.
 */
package shiny.weightless.client.render;

import net.minecraft.class_1921;

public class ModRenderLayers {
    /** Position-colour translucent quads, as lightning's. */
    public static class_1921 getTrail() {
        return class_1921.method_23593();
    }
}
