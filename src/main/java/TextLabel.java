/**
 * One line of text, sized to it and drawn at the current translation.
 */
public class TextLabel extends AbstractPanel {

    private String text;
    private final boolean shadow;
    private final int color;

    public TextLabel(String text, boolean shadow, int color) {
        super(new Vec2());
        this.text = text;
        this.shadow = shadow;
        this.color = color;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void update() {
        // Size is set only here, so it is zero until the first update and lags after setText until
        // the next one.
        this.size.set(new Anchor(ClientHolder.getInstance().fontRenderer.getStringWidth(this.text), FontRenderer.FONT_HEIGHT));
    }

    @Override
    public void draw(boolean hovered, Anchor origin) {
        FontRenderer font = ClientHolder.getInstance().fontRenderer;
        // Draws at (0, 0); the holder first translates to the label's place, as WidgetRow does.
        if (this.shadow) {
            font.drawStringWithShadow(this.text, 0, 0, this.color);
        } else {
            font.drawString(this.text, 0, 0, this.color);
        }
    }

    /**
     * Ignores presses and never consumes the event.
     */
    @Override
    public void onClick(boolean hovered, Anchor origin, DrawState state) {
    }

    @Override
    public void refresh() {
    }
}
