// Minecraft stand-in: SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14572 = class_3414.method_47908(class_2960.method_60655("minecraft", "item.elytra.flying"));
}
