// Stand-in for Minecraft: the keys of the three dimensions.
package net.minecraft.world.level;

public enum Level { OVERWORLD, NETHER, END }
