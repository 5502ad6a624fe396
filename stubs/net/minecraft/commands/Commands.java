// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public final class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name, true); }
    /**
     * The type is ignored, so any word matches.
     */
    public static LiteralArgumentBuilder<CommandSourceStack> argument(String name, Object type) { return new LiteralArgumentBuilder<>(name, false); }
}
