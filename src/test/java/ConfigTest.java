/*
 * Runs Mod.start and KeybindManager.load on a temporary config folder and checks the profiles and
 * files they leave. The first test migrates keybinds.json. It expects the old file gone, generated
 * profile and bind names, a normalized press time, filtered commands, a registered host key, and
 * the result saved to binds.json. The other two load over profiles already in memory. A readable
 * file replaces same-named profiles and keeps the rest, while an unparsable one changes neither
 * memory nor the file.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigTest extends HostTest {

    @Test
    void startMigratesNormalizesRewritesAndRegistersKeys() throws Exception {
        Files.writeString(this.configDir.resolve("binds.json"), "[]");
        Files.writeString(this.configDir.resolve("keybinds.json"),
                "[{\"keybinds\":[{\"pressTime\":200,\"commandConfig\":{\"commands\":[\"say hi\",\"/home \",\" \",\"/sp\u00a7awn\"]}}]}]");
        this.start();

        assertFalse(Files.exists(this.configDir.resolve("keybinds.json")));
        List<KeybindCategory> profiles = Mod.instance.keybindManager.profiles;
        assertEquals(1, profiles.size());
        assertTrue(profiles.get(0).name.matches("Profile \\d+"));
        KeyBind bind = profiles.get(0).keybinds.get(0);
        assertTrue(bind.name.matches("Bind \\d+"));
        assertEquals(500, bind.pressTime);
        // Of the four commands, only the slash commands stay; they are trimmed, and the section
        // sign is removed from the last.
        assertEquals(Arrays.asList("/home", "/spawn"), bind.commandConfig.commands);
        assertTrue(this.client.keyBindings.contains(bind.key));

        String saved = Files.readString(this.configDir.resolve("binds.json"));
        assertTrue(saved.contains("\"pressTime\": 500") && saved.contains("\"/home\"") && !saved.contains("say hi"));
    }

    @Test
    void loadKeepsProfilesTheFileLacksAndTheFileWinsOnANameInBoth() throws Exception {
        this.start();
        KeybindManager manager = Mod.instance.keybindManager;
        KeybindCategory mine = manager.getProfile("mine");
        manager.getProfile("shared").addKeybind("in memory");
        Files.writeString(this.configDir.resolve("binds.json"), "[{\"name\":\"shared\",\"keybinds\":[]},{\"name\":\"dropped\",\"keybinds\":null}]");

        manager.load();

        assertEquals(2, manager.profiles.size());
        assertEquals("shared", manager.profiles.get(0).name);
        // The file's empty shared profile replaces the one holding an in-memory bind. The profile
        // named dropped, with null keybinds, is not kept.
        assertTrue(manager.profiles.get(0).keybinds.isEmpty());
        assertSame(mine, manager.profiles.get(1));
    }

    @Test
    void unparsableFileIsLeftAsItIsAndTheProfilesInMemoryStay() throws Exception {
        this.start();
        Path file = this.configDir.resolve("binds.json");
        Files.writeString(file, "not json {");
        Mod.instance.keybindManager.getProfile("mine");

        Mod.instance.keybindManager.load();

        assertEquals("mine", Mod.instance.keybindManager.profiles.get(0).name);
        assertEquals("not json {", Files.readString(file));
    }
}
