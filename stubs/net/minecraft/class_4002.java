// Stand-in for Minecraft (not the game): SpriteProvider. The stand-in draws no textures.
package net.minecraft;

public interface class_4002 {
}
