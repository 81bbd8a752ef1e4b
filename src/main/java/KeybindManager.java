/*
 * Holds the keybind profiles and stores them as pretty-printed JSON in binds.json inside the
 * client config directory, repairing loaded data along the way. load migrates a keybinds.json file
 * by renaming it, parses the list and drops profiles without a keybind list. It then has the mod
 * merge the previous in-memory profiles with the parsed ones, and rewrites the file. normalizeAll
 * fills in missing names, lists and command configs and filters each bind's commands. save depends
 * on the file path that load sets.
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

public class KeybindManager {

    public List<KeybindCategory> profiles = new ArrayList<>();
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private static final Random random = new Random();
    private final Mod mod;
    private File bindsFile;

    /**
     * Keeps only valid commands that start with "/", converts each one through toKeyName and then
     * cleanKey, and drops any that became invalid. A null command list stays null, and the dirty
     * flag is always cleared.
     */
    private static void sanitizeKeys(CommandConfig config) {
        if (config == null) {
            return;
        }
        if (config.commands != null) {
            config.commands = config.commands
                    .stream()
                    .filter(command -> !KeyUtils.isInvalid(command) && command.startsWith("/"))
                    .map(KeyUtils::toKeyName)
                    .map(KeyUtils::cleanKey)
                    .filter(command -> !KeyUtils.isInvalid(command))
                    .collect(Collectors.toList());
        }
        config.dirty = false;
    }

    private static void normalizeBind(KeyBind bind) {
        // Raises both times to at least 500, so a pressTime of 200 becomes 500 while 800 stays.
        bind.pressTime = Math.max(500, bind.pressTime);
        bind.releaseTime = Math.max(500, bind.releaseTime);
        if (bind.name == null) {
            // The fallback name carries a random number from 0 to 499, so two unnamed binds can
            // end up with the same name.
            bind.name = I18n.translate("core.keybinding.unnamed_bind", random.nextInt(500));
        }
        // Each of the four configs is created when missing before it is sanitized, so after this
        // none of them is null.
        if (bind.pressCommand == null) {
            bind.pressCommand = new CommandConfig();
        }
        sanitizeKeys(bind.pressCommand);
        if (bind.commandConfig == null) {
            bind.commandConfig = new CommandConfig();
        }
        sanitizeKeys(bind.commandConfig);
        if (bind.releaseCommand == null) {
            bind.releaseCommand = new CommandConfig();
        }
        sanitizeKeys(bind.releaseCommand);
        if (bind.holdCommand == null) {
            bind.holdCommand = new CommandConfig();
        }
        sanitizeKeys(bind.holdCommand);
    }

    private static void normalizeProfile(KeybindCategory profile) {
        if (profile.name == null) {
            profile.name = I18n.translate("core.keybinding.unnamed_profile", random.nextInt(500));
        }
        if (profile.keybinds == null) {
            profile.keybinds = new ArrayList<>();
        }
        for (KeyBind bind : profile.keybinds) {
            normalizeBind(bind);
        }
    }

    public KeybindCategory addProfile(String name) {
        KeybindCategory profile = new KeybindCategory();
        profile.name = name;
        // Normalizing gives the new profile an empty keybind list.
        normalizeProfile(profile);
        profiles.add(profile);
        return profile;
    }

    /**
     * Returns the first profile whose name matches and otherwise creates and adds one. A lookup
     * can therefore grow the list.
     */
    public KeybindCategory getProfile(String name) {
        for (KeybindCategory profile : profiles) {
            if (profile.name.equals(name)) {
                return profile;
            }
        }
        return addProfile(name);
    }

    private static void normalizeProfiles(List<KeybindCategory> profiles) {
        for (KeybindCategory profile : profiles) {
            normalizeProfile(profile);
        }
    }

    public void normalizeAll() {
        normalizeProfiles(profiles);
    }

    public void load() {
        File configDir = ClientHolder.configDir;
        bindsFile = new File(configDir, "binds.json");
        File oldBindsFile = new File(configDir, "keybinds.json");
        // The old file wins: any existing binds.json is deleted and replaced by the renamed
        // keybinds.json.
        if (oldBindsFile.isFile()) {
            bindsFile.delete();
            oldBindsFile.renameTo(bindsFile);
        }
        if (bindsFile.isFile()) {
            try (BufferedReader reader = Files.newBufferedReader(bindsFile.toPath(), StandardCharsets.UTF_8)) {
                List<KeybindCategory> oldProfiles = profiles;
                profiles = gson.fromJson(reader, new ProfileListType(this));
                // Gson returns null for an empty file, and that case becomes an empty list.
                if (profiles == null) {
                    profiles = new ArrayList<>();
                } else {
                    profiles.removeIf(profile -> profile.keybinds == null);
                }
                // Receives both the list that was in memory before loading and the freshly parsed
                // one.
                mod.mergeProfiles(oldProfiles, profiles);
            } catch (Exception e) {
                ClientHolder.logger.warn("Could not load binds", e);
                return;
            }
        }
        // Rewrites the file with the loaded profiles. A file that could not be parsed is left as
        // it is.
        save();
    }

    public void save() {
        // Overwrites the whole file. Any failure, including one from bindsFile not yet being set
        // by load, is only logged and never reported to the caller.
        try (BufferedWriter writer = Files.newBufferedWriter(bindsFile.toPath(), StandardCharsets.UTF_8)) {
            gson.toJson(profiles, writer);
        } catch (Exception e) {
            ClientHolder.logger.warn("Could not save binds", e);
        }
    }

    /**
     * The mod is kept for merging profiles during load.
     */
    public KeybindManager(Mod mod) {
        this.mod = mod;
    }
}
