/**
 * Key-string helpers: null or blank is invalid, names are trimmed, and TextUtil filters the
 * characters.
 */
public class KeyUtils {

    public static boolean isInvalid(String key) {
        return key == null || key.trim().isEmpty();
    }

    public static String toKeyName(String key) {
        return key.trim();
    }

    public static String cleanKey(String key) {
        return TextUtil.filterAllowedCharacters(key);
    }
}
