// Minecraft stand-in: PlayerEntityModel.
package net.minecraft;

public class class_591<T extends class_1309> {
    /**
     * These are bare, unlinked parts in this stub, whereas Minecraft builds a player model's parts
     * from a root part.
     */
    public final class_630 field_27433 = new class_630(), field_3401 = new class_630(), field_3397 = new class_630(), field_3392 = new class_630(), field_3391 = new class_630();
    public final class_630 field_3484 = new class_630(), field_3486 = new class_630(), field_3482 = new class_630(), field_3479 = new class_630(), field_3483 = new class_630();
}
