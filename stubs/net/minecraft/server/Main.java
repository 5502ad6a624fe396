// Stand-in for the server's start: loads the mod that fabric.mod.json names, then plays a short session.
package net.minecraft.server;

import java.nio.file.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public final class Main {
    /**
     * Ignores args, which the test passes as null; Minecraft's server main parses its options from
     * them.
     */
    public static void main(String[] args) throws Exception {
        for (ModInitializer mod : net.fabricmc.loader.api.FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            System.out.println("> loaded " + mod.getClass().getName() + " from fabric.mod.json");
            mod.onInitialize();
        }
        MinecraftServer server = new MinecraftServer();
        // Throws unless the file exists by now; the test deletes it beforehand.
        System.out.println("> started; config/hardcore-revive.json: " + Files.readString(Path.of("config/hardcore-revive.json")));
        var alex = server.getPlayerList().placeNewPlayer("Alex");
        var steve = server.getPlayerList().placeNewPlayer("Steve");
        server.getPlayerList().ops.add("Alex");
        steve.mainHand = new net.minecraft.world.item.ItemStack("diamond_sword");
        steve.x = 10.7;
        steve.experienceLevel = 5;
        steve.totalExperience = 60;
        System.out.println("> Alex (an operator) and Steve joined; Steve takes a fatal hit");
        steve.dies(null, 20);
        steve.x = 30;
        System.out.println("> Steve drifts to x 30; a tick");
        server.tickServer();
        for (ServerPlayer by : new ServerPlayer[] {null, steve, alex}) {
            var source = new CommandSourceStack(server, by);
            String command = "revive " + (by == null ? "Alex" : "Steve");
            System.out.println("> " + source.getTextName() + " types /" + command);
            try {
                System.out.println("> result " + server.commands.execute(command, source));
            } catch (Exception e) {
                System.out.println("> refused: " + e.getMessage());
            }
        }
        server.tickServer();
    }
}
