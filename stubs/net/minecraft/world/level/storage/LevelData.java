// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

public interface LevelData {
    record RespawnData(net.minecraft.core.BlockPos pos) {}
}
