// Stand-in for Minecraft.
package net.minecraft.world.scores;

public record ScoreHolder(String name) {
    public static ScoreHolder forNameOnly(String name) { return new ScoreHolder(name); }
}
