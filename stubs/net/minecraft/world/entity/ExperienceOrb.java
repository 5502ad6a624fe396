// Stand-in for Minecraft.
package net.minecraft.world.entity;

public final class ExperienceOrb {
    /**
     * Only prints; no orbs spawn.
     */
    public static void award(Object level, Object pos, int amount) { System.out.println("[XP orbs at " + pos + "] " + amount + " XP"); }
}
