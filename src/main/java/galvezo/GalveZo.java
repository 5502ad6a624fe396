/*
 * Turns player deaths into an admin-revivable spectator lock on a Fabric server. Once the server
 * has started it loads the JSON config and creates the scoreboard objectives that hold death
 * state, then hooks death interception, the per-tick position lock and the /revive command.
 */
package galvezo;

import galvezo.command.ReviveCommand;
import galvezo.config.ConfigManager;
import galvezo.death.DeathHandler;
import galvezo.lock.LockTicker;
import galvezo.lock.ScoreboardState;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public class GalveZo implements ModInitializer {

    public static final String MOD_ID = "hardcore-revive";

    @Override
    public void onInitialize() {

        // Objectives need the live server scoreboard, so they are created here rather than at mod
        // init; ScoreboardState silently drops writes to a missing objective.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            ConfigManager.loadOrCreate();
            ScoreboardState.ensureObjectives(server.getScoreboard());
        });

        DeathHandler.register();

        LockTicker.register();

        CommandRegistrationCallback.EVENT.register((dispatcher, reg, env) ->
                dispatcher.register(ReviveCommand.build())
        );
    }
}
