// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ServerPlayConnectionEvents {
    Event<Join> JOIN = new Event<>();
    /**
     * Fabric passes the connection handler, not the player.
     */
    interface Join { void onPlayReady(net.minecraft.server.level.ServerPlayer handler, Object sender, Object server); }
}
