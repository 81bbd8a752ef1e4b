import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the mod as the host does, on a fresh config folder, and drives it through the host.
 */
abstract class HostTest {

    @TempDir
    Path configDir;

    final ClientHolder client = ClientHolder.getInstance();

    void start() {
        ClientHolder.configDir = this.configDir.toFile();
        ClientHolder.logger = LogManager.getLogger("test");
        this.client.keyBindings.clear();
        new Mod().start();
    }

    static void host(String... lines) {
        for (String line : lines) {
            Main.handle(line);
        }
    }

    /** The strings one frame draws, as the host prints them. */
    String draw() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        this.client.fontRenderer.out = new PrintStream(printed, true);
        this.client.currentScreen.drawScreen(-1, -1, 0);
        this.client.fontRenderer.out = null;
        return printed.toString();
    }
}
