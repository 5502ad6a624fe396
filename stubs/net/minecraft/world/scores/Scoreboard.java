// Stand-in for Minecraft.
package net.minecraft.world.scores;

public class Scoreboard extends java.util.HashMap<String, Objective> {
    public Objective getObjective(String name) { return get(name); }
    /**
     * Overwrites a same-named objective; Minecraft throws instead.
     */
    public void addObjective(String name, Object criteria, Object displayName, Object renderType, boolean autoUpdate, Object format) { put(name, new Objective()); }
    public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) { return objective.computeIfAbsent(holder, h -> new ScoreAccess()); }
}
