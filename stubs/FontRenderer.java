import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game's font renderer: 6 px a character, 9 px a line. It draws nothing;
 * while out is set (the host sets it for a frame its user asked for) it prints each string drawn
 * with its position plus the MatrixStack translation, and its colour.
 */
public class FontRenderer {

    public static final int FONT_HEIGHT = 9;

    public PrintStream out;

    public int getStringWidth(String text) {
        return text.length() * 6;
    }

    public void drawString(String text, int x, int y, int color) {
        if (this.out != null) {
            this.out.println("[" + (x + (int) MatrixStack.getX()) + "," + (y + (int) MatrixStack.getY()) + "] " + text + " #" + Integer.toHexString(color & 0xFFFFFF));
        }
    }

    public void drawStringWithShadow(String text, int x, int y, int color) {
        this.drawString(text, x, y, color);
    }

    /** Wraps the text into lines no wider than width. */
    public List<String> listFormattedStringToWidth(String text, int width) {
        int perLine = Math.max(1, width / 6);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < text.length(); i += perLine) {
            lines.add(text.substring(i, Math.min(text.length(), i + perLine)));
        }
        if (lines.isEmpty()) {
            lines.add("");
        }
        return lines;
    }
}
