// Stand-in for Minecraft.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final Scoreboard scoreboard = new Scoreboard();
    private final PlayerList playerList = new PlayerList();
    private final Map<Level, ServerLevel> levels = new HashMap<>();

    public MinecraftServer() {
        var rules = new net.minecraft.world.level.gamerules.GameRules();
        for (Level key : Level.values()) levels.put(key, new ServerLevel(this, key, rules));
        CommandRegistrationCallback.EVENT.forEach(c -> c.register(commands, null, null));
        ServerLifecycleEvents.SERVER_STARTED.forEach(l -> l.onServerStarted(this));
    }
    /**
     * Only fires the tick listeners; no world, entity or player is ticked, unlike Minecraft's
     * server tick.
     */
    public void tickServer() { ServerTickEvents.START_SERVER_TICK.forEach(l -> l.onStartTick(this)); }
    public Scoreboard getScoreboard() { return scoreboard; }
    public PlayerList getPlayerList() { return playerList; }
    public ServerLevel getLevel(Level key) { return levels.get(key); }
    public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }

    public class PlayerList extends ArrayList<ServerPlayer> {
        public final Set<Object> ops = new HashSet<>();

        public List<ServerPlayer> getPlayers() { return this; }
        public boolean isOp(Object nameAndId) { return ops.contains(nameAndId); }
        public void broadcastSystemMessage(Object message, boolean overlay) { forEach(p -> p.send(message)); }
        /**
         * Builds a fresh player in the overworld with no saved data, where Minecraft would load a
         * returning player's state.
         */
        public ServerPlayer placeNewPlayer(String name) {
            ServerPlayer player = new ServerPlayer(overworld(), name);
            add(player);
            ServerPlayConnectionEvents.JOIN.forEach(l -> l.onPlayReady(player.connection, null, MinecraftServer.this));
            return player;
        }
    }
}
