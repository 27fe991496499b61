// Stand-in for Minecraft (not the game): LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
}
