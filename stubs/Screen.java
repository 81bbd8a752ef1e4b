/**
 * Stand-in for the host game's screen base: a plain replacement that lets the mod's code run.
 */
public class Screen {

    public ClientHolder client;
    public int width, height;

    public void open(ClientHolder client, int width, int height) {
        this.client = client;
        this.width = width;
        this.height = height;
        this.init();
    }

    protected void init() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    /** Escape (1) closes to the game. */
    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) {
            this.client.displayScreen(null);
        }
    }

    // The host hands its input to the current screen through these.

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
    }

    public void mouseScrolled(int mouseX, int mouseY, int amount) {
    }

    public void handleKeyTyped(char typedChar, int keyCode) {
        this.keyTyped(typedChar, keyCode);
    }
}
