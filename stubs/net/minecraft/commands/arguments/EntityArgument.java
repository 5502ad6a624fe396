// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static EntityArgument player() { return new EntityArgument(); }
    /**
     * Matches only an exact player name, with no selectors, unlike Minecraft's entity argument.
     */
    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        for (ServerPlayer p : context.getSource().getServer().getPlayerList()) if (p.name.equals(context.words().get(name))) return p;
        throw new CommandSyntaxException("No player was found");
    }
}
