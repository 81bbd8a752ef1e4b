import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Logger;

/**
 * Stand-in for the host game's client: a plain replacement that lets the mod's code run.
 */
public class ClientHolder {

    /** Set by the host before it starts the mod. */
    public static File configDir;
    public static Logger logger;

    private static final ClientHolder INSTANCE = new ClientHolder();

    public final FontRenderer fontRenderer = new FontRenderer();
    public final List<KeyBinding> keyBindings = new ArrayList<>();
    public Screen currentScreen;
    public int width = 320, height = 240;
    private final TextureManager textureManager = new TextureManager();

    public static ClientHolder getInstance() {
        return INSTANCE;
    }

    public TextureManager getTextureManager() {
        return this.textureManager;
    }

    public void registerKeyBinding(KeyBinding binding) {
        this.keyBindings.add(binding);
    }

    /**
     * Makes the screen the current one, at the client's size; null closes to the game.
     */
    public void displayScreen(Screen screen) {
        this.currentScreen = screen;
        if (screen != null) {
            screen.open(this, this.width, this.height);
        }
    }
}
