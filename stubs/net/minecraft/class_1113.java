// Minecraft stand-in: SoundInstance.
package net.minecraft;

public interface class_1113 {
    static class_5819 method_43221() {
        return new class_5819();
    }

    class_2960 method_4775();

    float method_4781();

    float method_4782();

    double method_4784();
}
