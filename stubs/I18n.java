import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host game's translator: reads the mod's lang file (key=value lines).
 */
public class I18n {

    private static Map<String, String> entries;

    public static String translate(String key, Object... args) {
        if (entries == null) {
            entries = load();
        }
        String value = entries.get(key);
        return value == null ? key : String.format(value, args);
    }

    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        InputStream stream = I18n.class.getResourceAsStream("/assets/core/lang/en_us.lang");
        if (stream == null) {
            return map;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf('=');
                if (split > 0 && !line.startsWith("#")) {
                    map.put(line.substring(0, split), line.substring(split + 1));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return map;
    }
}
