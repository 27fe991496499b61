// Minecraft stand-in: MinecraftClient.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_742 field_1724;
    public class_638 field_1687;
    public final class_757 field_1773 = new class_757();
    private final class_1144 soundManager = new class_1144();

    /**
     * Only records the instance, unlike Minecraft's game-starting constructor.
     */
    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }
}
