/*
 * Drives the bind list and its editors through HostTest's host commands, which feed click, type,
 * key and scroll lines to the current screen as a player's input would. Each test first reaches a
 * screen by clicking through the list, then checks the bind stored in the "default" profile, which
 * screen is current, the client's registered key bindings and the binds.json written to the config
 * folder.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The editors, reached from the bind list as a player reaches them.
 */
class ScreensTest extends HostTest {

    /**
     * Fetched after start and openBindList, so binds that the clicks create land in this profile.
     */
    KeybindCategory profile;

    @BeforeEach
    void openList() {
        this.start();
        Mod.instance.openBindList();
        this.profile = Mod.instance.keybindManager.getProfile("default");
    }

    @Test
    void addingABindStoresItsNameAndCommandAndReturnsToTheList() throws Exception {
        // Clicking 70 215 on the list opens the editor for a new bind; the name and command fields
        // are focused by clicking before typing, and 70 125 saves.
        host("click 70 215", "click 70 45", "type Go home", "click 70 95", "type home", "click 70 125");

        KeyBind bind = this.profile.keybinds.get(0);
        assertEquals("Go home", bind.name);
        // The typed command "home" is expected back with a leading slash.
        assertEquals(Arrays.asList("/home"), bind.commandConfig.commands);
        assertTrue(this.client.currentScreen instanceof KeybindingList);
        assertTrue(this.client.keyBindings.contains(bind.key));
        assertTrue(Files.readString(this.configDir.resolve("binds.json")).contains("\"/home\""));
    }

    @Test
    void cancelAndEscapeDropANewBindWhileEscapeKeepsAnOldOneAndDeleteRemovesIt() {
        // The test expects 170 125 to cancel a new bind here and, further down, to delete an
        // existing one.
        host("click 70 215", "click 170 125");
        assertTrue(this.profile.keybinds.isEmpty());
        host("click 70 215", "key 1");
        assertTrue(this.profile.keybinds.isEmpty());

        KeyBind bind = this.profile.addKeybind("old");
        Mod.instance.openBindList();
        // Clicking 70 25 selects the row and 140 215 opens its editor; escape must leave the typed
        // "er" out of the stored name.
        host("click 70 25", "click 140 215", "click 70 45", "type er", "key 1");
        assertEquals("old", bind.name);
        assertTrue(this.client.currentScreen instanceof KeybindingList);
        host("click 70 25", "click 140 215", "click 170 125");
        assertTrue(this.profile.keybinds.isEmpty());
    }

    @Test
    void eventsEditorStoresNameIntervalsAndCommandLists() {
        KeyBind bind = this.profile.addKeybind("old");
        Mod.instance.openBindList();
        // The typed text is " home | |spawn": the blanks are expected to be trimmed, the empty
        // piece dropped and each command given a slash.
        host("click 70 25", "click 200 215", "click 70 75", "click 70 95", "type  home | |spawn", "click 120 180");
        assertEquals(Arrays.asList("/home", "/spawn"), bind.onUpCommand.commands);

        host("click 70 75");
        assertTrue(this.draw().contains("home|spawn"));
        host("click 70 95", "type x", "key 1");
        assertEquals(Arrays.asList("/home", "/spawn"), bind.onUpCommand.commands);
        host("click 70 75", "click 70 95");
        // Eleven presses clear the ten characters of "home|spawn"; the extra one acts on an empty
        // field.
        for (int i = 0; i < 11; i++) {
            host("key 14");
        }
        host("click 120 180");
        // Saving an empty command list stores null rather than an empty list.
        assertNull(bind.onUpCommand.commands);

        host("click 70 45", "type !", "scroll 200 100 3", "scroll 200 150 -1", "scroll 200 150 1", "click 70 175");
        assertEquals("old!", bind.name);
        assertEquals(501, bind.whileUpInterval);
        assertEquals(501, bind.whileDownInterval);
        assertTrue(this.client.currentScreen instanceof KeybindingList);
    }
}
