/**
 * Stand-in for the host game's keyboard library: names of its key codes.
 */
public class KeyNames {

    private static final String[] ROWS = { "1234567890", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM" };
    private static final int[] ROW_STARTS = { 2, 16, 30, 44 };

    public static String getKeyName(int code) {
        if (code == 1) return "ESCAPE";
        if (code == 28) return "RETURN";
        if (code == 57) return "SPACE";
        if (code >= 59 && code <= 68) return "F" + (code - 58);
        for (int i = 0; i < ROWS.length; i++) {
            int index = code - ROW_STARTS[i];
            if (index >= 0 && index < ROWS[i].length()) {
                return String.valueOf(ROWS[i].charAt(index));
            }
        }
        return "NONE";
    }
}
