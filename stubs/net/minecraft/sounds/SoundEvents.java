// Stand-in for Minecraft.
package net.minecraft.sounds;

public enum SoundEvents { LIGHTNING_BOLT_THUNDER }
