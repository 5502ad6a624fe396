// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public record MutableComponent(String getString, List<ChatFormatting> formats) implements Component {
    public MutableComponent withStyle(ChatFormatting... formats) { this.formats.addAll(List.of(formats)); return this; }
    public String toString() { return formats.isEmpty() ? getString : getString + " " + formats; }
}
