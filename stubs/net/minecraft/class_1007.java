// Minecraft stand-in: PlayerEntityRenderer, a mixin's target.
package net.minecraft;

public class class_1007 {
}
