// Stand-in for Minecraft (not the game): PlayerEntityRenderer, the target of a mixin, which the stand-in does not apply.
package net.minecraft;

public class class_1007 {
}
