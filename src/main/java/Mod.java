import java.util.List;
import java.util.Objects;

/**
 * The class the host creates. Its start loads binds.json and registers a host key for each bind.
 */
public class Mod {

    public static Mod instance;

    public KeybindManager keybindManager;

    public Mod() {
        instance = this;
    }

    public void start() {
        ExceptionHooks.handler = e -> ClientHolder.logger.error("Unhandled exception", e);
        this.keybindManager = new KeybindManager(this);
        this.keybindManager.load();
        this.registerKeys();
    }

    public void openBindList() {
        ClientHolder.getInstance().displayScreen(new KeybindingList(null, this.keybindManager.getProfile("default")));
    }

    public void saveConfig() {
        this.registerKeys();
        this.keybindManager.save();
    }

    /**
     * Profiles made in memory before the load stay where the file lacks their name; a loaded
     * profile of the same name wins. Then every profile and bind is normalized.
     */
    public void mergeProfiles(List<KeybindCategory> oldProfiles, List<KeybindCategory> loadedProfiles) {
        for (KeybindCategory old : oldProfiles) {
            if (loadedProfiles.stream().noneMatch(profile -> Objects.equals(profile.name, old.name))) {
                loadedProfiles.add(old);
            }
        }
        this.keybindManager.normalizeAll();
    }

    private void registerKeys() {
        for (KeybindCategory profile : this.keybindManager.profiles) {
            for (KeyBind bind : profile.keybinds) {
                if (bind.key == null) {
                    bind.key = new KeyBinding(bind.name);
                    ClientHolder.getInstance().registerKeyBinding(bind.key);
                }
            }
        }
    }
}
