// Stand-in for Minecraft.
package net.minecraft.world.scores;

public class ScoreAccess extends java.util.concurrent.atomic.AtomicInteger {}
