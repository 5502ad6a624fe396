// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ServerTickEvents {
    Event<StartTick> START_SERVER_TICK = new Event<>();
    interface StartTick { void onStartTick(net.minecraft.server.MinecraftServer server); }
}
