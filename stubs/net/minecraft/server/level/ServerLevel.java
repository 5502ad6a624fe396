// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.LevelData;

public record ServerLevel(MinecraftServer getServer, net.minecraft.world.level.Level dimension, GameRules getGameRules) {
    /**
     * Fixed at 0, 64, 0 here; Minecraft reads the spawn from saved level data.
     */
    public LevelData.RespawnData getRespawnData() { return new LevelData.RespawnData(new BlockPos(0, 64, 0)); }
    public void playSound(Object player, BlockPos pos, Object sound, Object source) { System.out.println("[" + sound + " in " + dimension + " at " + pos + "]"); }
}
