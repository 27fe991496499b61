// Minecraft stand-in: MathHelper.
package net.minecraft;

public class class_3532 {
    /**
     * Exact sine here; the game's reads a lookup table, so values differ slightly.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static double method_15350(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float method_15363(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int method_15340(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int method_48781(float delta, int start, int end) {
        return start + (int) Math.floor(delta * (end - start));
    }
}
