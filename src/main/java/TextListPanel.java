/*
 * Draws a fixed list of strings over a filled background rectangle and ignores clicks. Its size is
 * worked out once in the constructor. The width is the widest line's font width plus 4 pixels, and
 * the height is 12 pixels per line.
 */
import java.util.List;

public class TextListPanel extends Element {

    private final List<String> lines;
    protected int backgroundColor;
    protected int textColor;

    public TextListPanel(List<String> lines) {
        super(getMaxLineWidth(lines) + 4, lines.size() * 12);
        this.lines = lines;
        this.zLevel = 1.0F;
        this.backgroundColor = 0xFF000000;
        this.textColor = 0xFFFFFF;
    }

    public TextListPanel(List<String> lines, int backgroundColor, int textColor) {
        super(getMaxLineWidth(lines) + 4, lines.size() * 12);
        this.lines = lines;
        this.zLevel = 1.0F;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void drawComponent(int mouseX, int mouseY) {
        DrawUtil.drawRect(x, y, x + width, y + height, backgroundColor);
        // Text starts 2 pixels inside the top edge and each line advances 11 pixels, while the
        // height reserves 12 per line. For example, 3 lines give height 36 and text rows at y+2,
        // y+13 and y+24.
        int y0 = y + 2;
        for (String line : lines) {
            client.fontRenderer.drawStringWithShadow(line, x + 2, y0, textColor);
            y0 += 11;
        }
    }

    @Override
    public boolean onClick(int x, int y) {
        // Reports every click as unhandled.
        return false;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public static int getMaxLineWidth(List<String> lines) {
        // Uses the shared client instance because this static method runs inside the constructor's
        // super arguments. An empty list yields width 0.
        ClientHolder client = ClientHolder.getInstance();
        int i = 0;
        for (String line : lines) {
            int j = client.fontRenderer.getStringWidth(line);
            if (j > i) i = j;
        }
        return i;
    }
}
