// Stand-in for Minecraft.
package net.minecraft.world.level.gamerules;

public class GameRules extends java.util.HashMap<String, Boolean> {
    /**
     * Plain string keys here, not Minecraft's typed rule keys.
     */
    public static final String KEEP_INVENTORY = "keepInventory", SHOW_DEATH_MESSAGES = "showDeathMessages";

    {
        put(KEEP_INVENTORY, false);
        put(SHOW_DEATH_MESSAGES, true);
    }
}
