// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer getServer, ServerPlayer getPlayer) {
    public boolean isPlayer() { return getPlayer != null; }
    public String getTextName() { return isPlayer() ? getPlayer.name : "Server"; }
    /**
     * Prints exactly like a success; Minecraft colours a failure red.
     */
    public void sendFailure(Component message) { sendSuccess(() -> message, false); }
    public void sendSuccess(java.util.function.Supplier<Component> message, boolean broadcastToOps) { System.out.println("[to " + getTextName() + "] " + message.get()); }
}
