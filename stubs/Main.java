import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.apache.logging.log4j.LogManager;

/**
 * Stand-in for the host game's main: does the host's part and no more. It starts the mod on the
 * config folder given as its argument, opens the bind list, then hands each line of standard
 * input to the current screen:
 * click X Y, type TEXT, key CODE, scroll X Y N, draw [X Y], setkey NAME CODE.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "WARN");
        ClientHolder.configDir = new File(args.length > 0 ? args[0] : "run");
        ClientHolder.configDir.mkdirs();
        ClientHolder.logger = LogManager.getLogger("host");

        new Mod().start();
        Mod.instance.openBindList();

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = input.readLine()) != null) {
            handle(line);
        }
    }

    public static void handle(String line) {
        ClientHolder client = ClientHolder.getInstance();
        String[] words = line.trim().split("\\s+");
        Screen screen = client.currentScreen;
        if (words[0].equals("setkey")) {
            for (KeyBinding binding : client.keyBindings) {
                if (binding.name.equals(words[1])) {
                    binding.keyCode = Integer.parseInt(words[2]);
                }
            }
        } else if (screen == null) {
            System.out.println("(no screen: back in the game)");
        } else if (words[0].equals("type")) {
            for (char c : line.replaceFirst("^\\s*type ?", "").toCharArray()) {
                screen.handleKeyTyped(c, 0);
            }
        } else if (words[0].equals("key")) {
            screen.handleKeyTyped((char) 0, Integer.parseInt(words[1]));
        } else if (words[0].equals("draw")) {
            client.fontRenderer.out = System.out;
            System.out.println("-- " + screen.getClass().getSimpleName());
            screen.drawScreen(words.length > 2 ? Integer.parseInt(words[1]) : -1, words.length > 2 ? Integer.parseInt(words[2]) : -1, 0);
            client.fontRenderer.out = null;
        } else if (words[0].equals("click") || words[0].equals("scroll")) {
            int x = Integer.parseInt(words[1]);
            int y = Integer.parseInt(words[2]);
            // The game draws a frame at the mouse before and while it acts on the mouse.
            screen.drawScreen(x, y, 0);
            if (words[0].equals("scroll")) {
                screen.mouseScrolled(x, y, Integer.parseInt(words[3]));
            } else {
                screen.mouseClicked(x, y, 0);
                if (client.currentScreen != null) {
                    client.currentScreen.drawScreen(x, y, 0);
                    client.currentScreen.mouseReleased(x, y, 0);
                }
            }
        }
    }
}
