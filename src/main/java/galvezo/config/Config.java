/*
 * Settings read from the JSON file: whether a title shows on death, the pool of headline messages
 * and the subtitle.
 */
package galvezo.config;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class Config {
    public boolean titleEnabled = true;
    public List<String> primaryMessages = List.of(
            "YOU DIED",
            "LOSER",
            "That wasn't your smartest move",
            "{player}, better luck next time!"
    );
    public String subtitle = "Waiting for admin revive\u2026";

    /**
     * Picks one message uniformly at random and replaces each {player} with the name, so
     * "{player}, better luck next time!" for Steve becomes "Steve, better luck next time!"; a null
     * or empty list falls back to "YOU DIED".
     */
    public String randomPrimary(String playerName) {
        if (primaryMessages == null || primaryMessages.isEmpty()) return "YOU DIED";
        String s = primaryMessages.get(ThreadLocalRandom.current().nextInt(primaryMessages.size()));
        return s.replace("{player}", playerName);
    }
}
