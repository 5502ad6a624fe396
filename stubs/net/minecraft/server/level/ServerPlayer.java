// Stand-in for Minecraft: a player, also their own connection, inventory, food and combat tracker.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends net.minecraft.world.entity.LivingEntity {
    public final String name;
    public final ServerPlayer connection = this, player = this;
    public ServerLevel level;
    public double x, y, z;
    public GameType gameMode = GameType.SURVIVAL;
    public boolean invulnerable, needsSync;
    public int experienceLevel, totalExperience;
    public ItemStack mainHand = ItemStack.EMPTY, offhand = ItemStack.EMPTY;

    public ServerPlayer(ServerLevel level, String name) { this.level = level; this.name = name; }
    public void teleport(double x, double y, double z, float yRot, float xRot) { teleportTo(level, x, y, z, null, yRot, xRot, false); }
    public void send(Object seen) { System.out.println("[to " + name + "] " + seen); }
    public Component getName() { return Component.literal(name); }
    public Object nameAndId() { return name; }
    public ServerLevel level() { return level; }
    public Object position() { return List.of(x, y, z); }
    public BlockPos blockPosition() { return new BlockPos(getBlockX(), getBlockY(), getBlockZ()); }
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }
    public float getYRot() { return 0; }
    public float getXRot() { return 0; }
    /**
     * Does nothing, as do removeAllEffects and the fire, health, food and saturation setters
     * below, unlike Minecraft.
     */
    public void setDeltaMovement(double x, double y, double z) {}
    public void teleportTo(ServerLevel level, double x, double y, double z, Object relatives, float yRot, float xRot, boolean setCamera) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        send("at " + x + " " + y + " " + z + " in " + level.dimension());
    }
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public void setGameMode(GameType gameMode) { send("game mode " + (this.gameMode = gameMode)); }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void removeAllEffects() {}
    public void setSharedFlagOnFire(boolean onFire) {}
    public void setHealth(float health) {}
    public float getMaxHealth() { return 20; }
    public ServerPlayer getFoodData() { return this; }
    public void setFoodLevel(int foodLevel) {}
    public void setSaturation(float saturation) {}
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offhand; }
    public ServerPlayer getInventory() { return this; }
    /**
     * Drops just the two hand slots; Minecraft empties the whole inventory.
     */
    public void dropAll() {
        for (ItemStack stack : List.of(mainHand, offhand)) if (stack != ItemStack.EMPTY) System.out.println("[dropped at " + blockPosition() + "] " + stack);
        mainHand = offhand = ItemStack.EMPTY;
    }
    /**
     * Stores the total directly; Minecraft's version sets progress within the current level.
     */
    public void setExperiencePoints(int points) { totalExperience = points; }
    public void setExperienceLevels(int levels) { experienceLevel = levels; }
    public ServerPlayer getCombatTracker() { return this; }
    /**
     * Ignores how the player died, unlike Minecraft's combat tracker.
     */
    public MutableComponent getDeathMessage() { return Component.literal(name + " died"); }
    public void sendSystemMessage(Component message) { send(message); }
}
