// Minecraft stand-in: Random.
package net.minecraft;

/**
 * This stub is a class built on java.util.Random, whereas Minecraft's Random is an interface.
 */
public class class_5819 extends java.util.Random {
    public int method_43051(int min, int max) {
        return min + nextInt(max - min + 1);
    }

    public int method_43048(int bound) {
        return nextInt(bound);
    }

    public float method_43057() {
        return nextFloat();
    }
}
