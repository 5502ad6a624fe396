/*
 * Intercepts player deaths through Fabric's ALLOW_DEATH event and turns them into a spectator
 * lock. Unless a totem is held, it applies item and XP loss itself, records the death spot in
 * ScoreboardState, puts the player in invulnerable spectator mode with full health and food, shows
 * the configured title, plays thunder for everyone online and broadcasts the death message.
 * Returning false cancels vanilla death, so no respawn screen appears; LockTicker then holds the
 * player at the recorded spot until /revive clears the flag.
 */
package galvezo.death;

import galvezo.config.ConfigManager;
import galvezo.lock.ScoreboardState;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.gamerules.GameRules;

public final class DeathHandler {
    public static void register() {
        ServerLivingEntityEvents.ALLOW_DEATH.register(DeathHandler::onAllowDeath);
    }

    private static boolean onAllowDeath(LivingEntity entity, DamageSource dmg, float amount) {
        // Non-player entities die normally.
        if (!(entity instanceof ServerPlayer player)) return true;

        var main = player.getMainHandItem();
        var off = player.getOffhandItem();

        // With a totem in either hand the event returns true and vanilla handling runs.
        boolean hasTotem = main.is(Items.TOTEM_OF_UNDYING) || off.is(Items.TOTEM_OF_UNDYING);
        if (hasTotem) {
            return true;
        }

        ServerLevel world = player.level();

        boolean keepInventory = world.getGameRules().get(GameRules.KEEP_INVENTORY);

        if (!keepInventory) {
            player.getInventory().dropAll();

            int exp = player.experienceLevel;
            int total = player.totalExperience;

            // Drops seven XP per level, capped at 100 and at the player's total points: level 5
            // with 120 points drops 35, level 30 drops 100; the rest is lost when level and points
            // reset to zero.
            int xpToDrop = Math.min(100, exp * 7);
            xpToDrop = Math.min(xpToDrop, total);

            ExperienceOrb.award(world, player.position(), xpToDrop);

            player.setExperiencePoints(0);
            player.setExperienceLevels(0);
        }

        // Saves the death block position and dimension, which LockTicker reads back every tick.
        ScoreboardState.markDead(player);

        player.setGameMode(GameType.SPECTATOR);
        player.setInvulnerable(true);

        player.removeAllEffects();
        player.setSharedFlagOnFire(false);

        // Refills health and food so the player, whose death was cancelled, comes back whole when
        // revived.
        player.setHealth(player.getMaxHealth());
        player.getFoodData().setFoodLevel(20);
        player.getFoodData().setSaturation(5);

        if (ConfigManager.CONFIG.titleEnabled) {
            // Title and subtitle go only to the dying player.
            player.connection.send(new ClientboundSetTitleTextPacket(Component.literal(ConfigManager.CONFIG.randomPrimary(player.getName().getString()))));
            player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal(ConfigManager.CONFIG.subtitle)));
        }

        MinecraftServer server = world.getServer();

        // Plays the thunder sound once at each online player's block position in the dying
        // player's level.
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            world.playSound(
                    null,
                    p.blockPosition(),
                    SoundEvents.LIGHTNING_BOLT_THUNDER,
                    SoundSource.PLAYERS
            );
        }

        // The combat tracker's message is made bold red and broadcast only when the
        // showDeathMessages rule is on; false sends it to chat rather than the action bar.
        Component deathMsg = player.getCombatTracker().getDeathMessage();
        if (server != null && player.level().getGameRules().get(GameRules.SHOW_DEATH_MESSAGES)) {
            server.getPlayerList().broadcastSystemMessage(
                    ((MutableComponent) deathMsg).withStyle(ChatFormatting.BOLD, ChatFormatting.RED),
                    false
            );
        }


        // Cancels vanilla death, so the player entity stays in the world.
        return false;
    }
}
