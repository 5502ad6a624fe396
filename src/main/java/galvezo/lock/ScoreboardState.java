/*
 * Stores each player's death flag and death position as dummy scoreboard objectives, so the state
 * is saved with the world's scoreboard. Scores are keyed by a name-only holder built from the
 * player's name. All reads and writes go through set and get, which do nothing or return 0 when an
 * objective is missing, so ensureObjectives must run before markDead or values are lost. Dimension
 * is stored as a code: -1 nether, 1 end, 0 otherwise.
 */
package galvezo.lock;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public final class ScoreboardState {
    public static void ensureObjectives(Scoreboard sb) {
        add(sb, "hr_dead");
        add(sb, "hr_x");
        add(sb, "hr_y");
        add(sb, "hr_z");
        add(sb, "hr_dim");
    }

    /**
     * Creates an objective only if absent, so repeated server starts keep existing scores; the
     * display name equals the objective name.
     */
    private static void add(Scoreboard sb, String name) {
        if (sb.getObjective(name) == null) {
            sb.addObjective(name, ObjectiveCriteria.DUMMY, Component.literal(name), ObjectiveCriteria.RenderType.INTEGER, false, null);
        }
    }

    public static void markDead(ServerPlayer p) {
        Scoreboard sb = p.level().getServer().getScoreboard();
        var holder = ScoreHolder.forNameOnly(p.getName().toString());
        set(sb, holder, "hr_dead", 1);
        set(sb, holder, "hr_x", p.getBlockX());
        set(sb, holder, "hr_y", p.getBlockY());
        set(sb, holder, "hr_z", p.getBlockZ());
        // Any level other than nether and end is stored as 0 and read back as the overworld.
        int dim = 0;
        var key = p.level().dimension();
        if (key == Level.NETHER) dim = -1;
        else if (key == Level.END) dim = 1;
        set(sb, holder, "hr_dim", dim);
    }

    public static boolean isDead(ServerPlayer p) {
        Scoreboard sb = p.level().getServer().getScoreboard();
        var holder = ScoreHolder.forNameOnly(p.getName().toString());
        // Any positive hr_dead counts as dead; a player with no score reads 0 and is alive.
        return get(sb, holder, "hr_dead") > 0;
    }

    /**
     * Clears only the flag; the stored position stays but is ignored while hr_dead is 0.
     */
    public static void clear(ServerPlayer p) {
        Scoreboard sb = p.level().getServer().getScoreboard();
        var holder = ScoreHolder.forNameOnly(p.getName().toString());
        set(sb, holder, "hr_dead", 0);
    }

    /**
     * Drops the write when the objective doesn't exist.
     */
    private static void set(Scoreboard sb, ScoreHolder holder, String objName, int value) {
        Objective obj = sb.getObjective(objName);
        if (obj == null) return;
        sb.getOrCreatePlayerScore(holder, obj).set(value);
    }

    /**
     * Reading through getOrCreatePlayerScore adds a zero score for a holder that has none.
     */
    private static int get(Scoreboard sb, ScoreHolder holder, String objName) {
        Objective obj = sb.getObjective(objName);
        if (obj == null) return 0;
        return sb.getOrCreatePlayerScore(holder, obj).get();
    }

    /**
     * The coordinate getters take a raw name; callers must pass the same string markDead used as
     * holder name.
     */
    public static int getX(Scoreboard sb, String name) {
        return get(sb, ScoreHolder.forNameOnly(name), "hr_x");
    }

    public static int getY(Scoreboard sb, String name) {
        return get(sb, ScoreHolder.forNameOnly(name), "hr_y");
    }

    public static int getZ(Scoreboard sb, String name) {
        return get(sb, ScoreHolder.forNameOnly(name), "hr_z");
    }

    public static int getDim(Scoreboard sb, String name) {
        return get(sb, ScoreHolder.forNameOnly(name), "hr_dim");
    }
}
