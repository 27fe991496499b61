// Minecraft stand-in: ParticleTextureSheet.
package net.minecraft;

public interface class_3999 {
    class_3999 field_17829 = new class_3999() {};
}
