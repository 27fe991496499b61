// Minecraft stand-in: RenderLayer.
package net.minecraft;

public class class_1921 {
    /**
     * Holds no render state, unlike Minecraft's layer.
     */
    private static final class_1921 LIGHTNING = new class_1921();

    public static class_1921 method_23593() {
        return LIGHTNING;
    }
}
