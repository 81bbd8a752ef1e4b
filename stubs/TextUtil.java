/**
 * Stand-in for the host game's chat text rule: no control character, section sign or DEL.
 */
public class TextUtil {

    public static boolean isAllowedCharacter(char c) {
        return c != '\u00a7' && c >= ' ' && c != 127;
    }

    public static String filterAllowedCharacters(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (isAllowedCharacter(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
