// Stand-in for Minecraft.
package net.minecraft.world.scores;

public class Objective extends java.util.HashMap<ScoreHolder, ScoreAccess> {}
