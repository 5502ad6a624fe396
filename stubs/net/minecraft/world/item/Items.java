// Stand-in for Minecraft.
package net.minecraft.world.item;

public enum Items { TOTEM_OF_UNDYING }
