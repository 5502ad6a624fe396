/*
 * Defines /revive <player>, which lifts the dead flag kept in ScoreboardState and returns the
 * player to survival at the overworld spawn. Access goes through the permissions API, with
 * operator status as the fallback. Players whose flag isn't set are refused, so the teleport and
 * game mode change happen only for players DeathHandler marked.
 */
package galvezo.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import galvezo.lock.ScoreboardState;

import java.util.Collections;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.LevelData;

public final class ReviveCommand {

    public static final String PERMISSION = "galvezo.command.revive";

    public static LiteralArgumentBuilder<CommandSourceStack> build() {
        // Permissions.check uses hasVanillaPermission as its default when no permission provider
        // decides.
        return Commands
                .literal("revive")
                    .requires(src -> Permissions.check(src, PERMISSION, hasVanillaPermission(src)))
                .then(Commands.argument("player", EntityArgument.player())
                        .executes(ReviveCommand::exec)
                );
    }

    /**
     * Non-player sources such as the console or command blocks pass; a player source passes only
     * if listed as an operator.
     */
    private static boolean hasVanillaPermission(CommandSourceStack src) {
        if (!src.isPlayer()) return true;
        var p = src.getPlayer();
        if (p == null) return false;
        return src.getServer().getPlayerList().isOp(p.nameAndId());
    }

    private static int exec(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        var p = EntityArgument.getPlayer(ctx, "player");

        // A live target yields a failure message and result 0, so the command counts as failed.
        if (!ScoreboardState.isDead(p)) {
            ctx.getSource().sendFailure(Component.literal(p.getName().getString() + " is not dead and cannot be revived."));
            return 0;
        }

        // Clearing the flag first stops LockTicker from pulling the player back to the death spot
        // on the next tick.
        ScoreboardState.clear(p);

        var server = p.level().getServer();
        ServerLevel overworld = server.overworld();
        LevelData.RespawnData spawn = overworld.getRespawnData();
        // X and Z get +0.5 to centre the player on the spawn block and Y gets +0.1 to stand just
        // above it; spawn (10, 64, -3) gives (10.5, 64.1, -2.5).
        p.teleportTo(
                overworld,
                spawn.pos().getX() + 0.5,
                spawn.pos().getY() + 0.1,
                spawn.pos().getZ() + 0.5,
                Collections.emptySet(),
                p.getYRot(),
                p.getXRot(),
                false
        );

        // Undoes the spectator mode and invulnerability set by DeathHandler and LockTicker.
        p.setGameMode(GameType.SURVIVAL);
        p.setInvulnerable(false);

        p.sendSystemMessage(Component.literal("You have been revived!").withStyle(ChatFormatting.GREEN));

        // Names are read into locals for the message supplier; the true flag also reports the
        // success to operators.
        String revivedName = p.getName().getString();
        String executorName = ctx.getSource().getTextName();
        ctx.getSource().sendSuccess(() -> Component.literal(revivedName + " has been revived by " + executorName + "."), true);

        return 1;
    }
}
