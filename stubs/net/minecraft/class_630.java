// Minecraft stand-in: ModelPart.
package net.minecraft;

public class class_630 {
    /**
     * This stub has only these five floats, whereas Minecraft's part also holds cuboids and
     * children.
     */
    public float field_3654, field_3675, field_3674, field_3656, field_3655;

    public void method_17138(class_630 part) {
        field_3654 = part.field_3654;
        field_3675 = part.field_3675;
        field_3674 = part.field_3674;
        field_3656 = part.field_3656;
        field_3655 = part.field_3655;
    }
}
