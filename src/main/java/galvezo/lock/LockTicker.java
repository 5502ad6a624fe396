/*
 * Enforces the dead state recorded in ScoreboardState. At the start of every server tick each dead
 * online player is forced into invulnerable spectator mode and held at the saved death spot; on
 * join a dead player is switched to spectator at once. A player in the wrong level is first
 * teleported across, and once in the right level the position is reset every tick.
 */
package galvezo.lock;

import java.util.Collections;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public final class LockTicker {
    public static void register() {

        ServerTickEvents.START_SERVER_TICK.register(LockTicker::tick);

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            onJoin(handler.player);
        });
    }

    private static void tick(MinecraftServer server) {
        var sb = server.getScoreboard();

        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            if (!ScoreboardState.isDead(p)) continue;

            if (!p.isSpectator()) {
                p.setGameMode(GameType.SPECTATOR);
            }

            p.setInvulnerable(true);

            // Must match the holder name markDead used, which also comes from
            // getName().toString().
            String name = p.getName().toString();
            int x = ScoreboardState.getX(sb, name);
            int y = ScoreboardState.getY(sb, name);
            int z = ScoreboardState.getZ(sb, name);
            int dim = ScoreboardState.getDim(sb, name);

            // Maps the stored code back: -1 nether, 1 end, anything else, including an unset score
            // of 0, the overworld.
            var worldKey = Level.OVERWORLD;
            if (dim == -1) worldKey = Level.NETHER;
            else if (dim == 1) worldKey = Level.END;

            var world = server.getLevel(worldKey);
            // Skips the player for this tick if that level isn't loaded.
            if (world == null) continue;

            // Cross-level teleport, then stop for this tick; the in-level snap follows on the next
            // tick.
            if (p.level() != world) {
                p.teleportTo(world, x + 0.5, y + 0.1, z + 0.5, Collections.emptySet(), p.getYRot(), p.getXRot(), false);
                continue;
            }

            // Zeroing velocity and resending position each tick keeps spectator flight from moving
            // the player; saved (4, 70, -8) holds them at (4.5, 70.1, -7.5).
            p.setDeltaMovement(0, 0, 0);
            p.needsSync = true;
            p.connection.teleport(x + 0.5, y + 0.1, z + 0.5, p.getYRot(), p.getXRot());
        }
    }

    /**
     * Applies the lock at join rather than waiting for the next tick.
     */
    private static void onJoin(ServerPlayer p) {
        if (ScoreboardState.isDead(p)) {
            p.setGameMode(GameType.SPECTATOR);
            p.setInvulnerable(true);
        }
    }
}
