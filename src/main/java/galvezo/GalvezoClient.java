/*
 * Client entry point; it registers nothing, so all behaviour runs server-side.
 */
package galvezo;

import net.fabricmc.api.ClientModInitializer;

public class GalvezoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
