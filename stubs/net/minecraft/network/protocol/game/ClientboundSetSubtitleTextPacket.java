// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

public record ClientboundSetSubtitleTextPacket(net.minecraft.network.chat.Component text) {}
