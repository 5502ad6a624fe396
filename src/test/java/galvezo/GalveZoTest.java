/*
 * Runs the mod that fabric.mod.json names on the stub server and checks what it prints.
 * runTheExample runs the stub Main once and keeps that scripted session for the first four tests
 * to search. The other tests call start to get a fresh server and config, then read OUT, which
 * start empties first.
 */
package galvezo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;

class GalveZoTest {
    static final Path CONFIG = Path.of("config/hardcore-revive.json");
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static String session;
    MinecraftServer server;
    ServerPlayer steve;

    @BeforeAll
    static void runTheExample() throws Exception {
        System.setOut(new PrintStream(OUT));
        Files.deleteIfExists(CONFIG);
        Main.main(null);
        session = OUT.toString();
    }

    void start(String config) throws IOException {
        // Written before the server is built, because the server's constructor fires the start
        // listeners.
        Files.writeString(CONFIG, config);
        server = new MinecraftServer();
        steve = server.getPlayerList().placeNewPlayer("Steve");
        steve.mainHand = new ItemStack("diamond");
        // Clears the join output, so later checks see only the test's own steps.
        OUT.reset();
    }

    @Test
    void loadsTheModThatFabricModJsonNames() {
        assertTrue(session.startsWith("> loaded galvezo.GalveZo"));
    }

    @Test
    void serverStartWritesTheDefaultConfig() {
        assertTrue(session.contains("\"titleEnabled\": true"));
    }

    @Test
    void deathDropsItemsAndXpAndLeavesASpectator() {
        assertTrue(session.contains("diamond_sword]\n[XP orbs at [10.7, 0.0, 0.0]] 35 XP\n[to Steve] game mode SPECTATOR"));
        // Three pieces mean exactly two thunder sounds in the session.
        assertEquals(3, session.split("THUNDER").length);
        assertTrue(session.contains("[to Alex] Steve died [BOLD, RED]"));
    }

    @Test
    void reviveIsForTheDeadAndForOperatorsAndTheConsole() {
        // The console gets result 0 because Alex is alive; Steve is no operator, so his attempt
        // throws and prints refused.
        assertTrue(session.contains("Alex is not dead and cannot be revived.\n> result 0\n> Steve types /revive Steve\n> refused"));
        // Alex, an operator, gets result 1; endsWith also proves the final tick printed nothing
        // after it.
        assertTrue(session.endsWith("0.5 64.1 0.5 in OVERWORLD\n[to Steve] game mode SURVIVAL\n[to Steve] You have been revived! [GREEN]\n[to Alex] Steve has been revived by Alex.\n> result 1\n"));
    }

    @Test
    void deathSparesTotemHoldersAndOtherEntitiesAndKeepsInventoryByRule() throws IOException {
        start("{}");
        assertTrue(new LivingEntity().dies(null, 20));
        // A totem in either hand lets the death go ahead.
        steve.offhand = new ItemStack(Items.TOTEM_OF_UNDYING);
        assertTrue(steve.dies(null, 20));
        steve.offhand = steve.mainHand;
        steve.mainHand = new ItemStack(Items.TOTEM_OF_UNDYING);
        assertTrue(steve.dies(null, 20));
        steve.mainHand = steve.offhand;
        steve.level.getGameRules().put("keepInventory", true);
        // With keepInventory on, the death is stopped and the diamond stays in hand.
        assertFalse(steve.dies(null, 20));
        assertEquals("diamond", steve.mainHand.item());
    }

    @Test
    void deathShowsTheTitleFromTheConfigFileUnlessDisabled() throws IOException {
        start("{\"primaryMessages\": [\"Bye {player}\"]}");
        steve.dies(null, 20);
        assertTrue(OUT.toString().contains("[to Steve] ClientboundSetTitleTextPacket[text=Bye Steve]"));
        start("{\"titleEnabled\": false}");
        steve.dies(null, 20);
        // Title matches only the title packet; the subtitle packet's name has a lower-case t.
        assertFalse(OUT.toString().contains("Title"));
        // The missing closing brace makes the file unparsable, and titles come back on.
        start("{\"titleEnabled\": false");
        steve.dies(null, 20);
        assertTrue(OUT.toString().contains("Title"));
    }

    @Test
    void tickPullsAGhostBackIntoTheDimensionWhereTheyDiedAndLeavesTheLivingAlone() throws IOException {
        start("{}");
        var alex = server.getPlayerList().placeNewPlayer("Alex");
        steve.level = server.getLevel(Level.NETHER);
        steve.dies(null, 20);
        steve.level = alex.level;
        server.tickServer();
        assertSame(server.getLevel(Level.NETHER), steve.level);
        // Steve died at x 0 here and lands at 0.5; in the session he died at 10.7 and was pulled
        // back from 30 to 10.5.
        assertEquals(0.5, steve.x);
        assertTrue(session.contains("tick\n[to Steve] at 10.5 0.1 0.5 in OVERWORLD"));
        assertFalse(OUT.toString().contains("[to Alex] at"));
    }

    @Test
    void aGhostWhoRejoinsIsAnInvulnerableSpectator() throws IOException {
        start("{}");
        steve.dies(null, 20);
        // A new Steve object still becomes an invulnerable spectator, so the ghost state outlives
        // the old object.
        server.getPlayerList().clear();
        steve = server.getPlayerList().placeNewPlayer("Steve");
        assertEquals(GameType.SPECTATOR, steve.gameMode);
        assertTrue(steve.invulnerable);
    }
}
