/**
 * Stand-in for the host game's drawing base: draws nothing but text, through FontRenderer.
 */
public class DrawUtil {

    public float zLevel;

    public static void drawRect(int left, int top, int right, int bottom, int color) {
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
    }

    public void drawString(FontRenderer font, String text, int x, int y, int color) {
        font.drawStringWithShadow(text, x, y, color);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.drawStringWithShadow(text, x - font.getStringWidth(text) / 2, y, color);
    }
}
