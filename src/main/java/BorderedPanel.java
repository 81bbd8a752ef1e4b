/**
 * Draws a TextInput framed by a one-pixel border, with its content inset four pixels horizontally
 * and centred vertically. Border and background colors are ARGB ints that are set in the
 * constructor or through the setters.
 */
public class BorderedPanel extends TextInput {

    /**
     * Defaults that the two shorter constructors keep.
     */
    private int borderColor = 0xFFA0A0A0, backgroundColor = 0xFF000000;

    public BorderedPanel(int width, int height, ParentFrame filter) {
        super(width, height, filter);
    }

    public BorderedPanel(ParentFrame filter) {
        this(200, 20, filter);
    }

    public BorderedPanel(int width, int height, int backgroundColor, int borderColor, ParentFrame filter) {
        super(width, height, filter);

        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    @Override
    protected int getContentX() {
        return this.x + 4;
    }

    @Override
    protected int getContentY() {
        // Centres content that is eight pixels tall. With a height of 20, the content starts at y
        // + 6.
        return this.y + ((this.height - 8) / 2);
    }

    @Override
    public int getContentWidth() {
        return this.width - 8;
    }

    @Override
    protected void drawBackground() {
        // The border rectangle is one pixel larger on every side and is drawn first, so the
        // background covers all of it except a one-pixel frame.
        DrawUtil.drawRect(this.x - 1, this.y - 1, this.x + this.width + 1, this.y + this.height + 1, this.borderColor);
        DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, this.backgroundColor);
    }
}
