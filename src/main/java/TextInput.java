/**
 * A one-line text field. A press inside focuses it and one outside unfocuses it; while focused it
 * writes the typed characters its filter allows, and Backspace (14) deletes the last one.
 */
public abstract class TextInput extends Element {

    private final ParentFrame filter;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public TextInput(int width, int height, ParentFrame filter) {
        super(width, height);
        this.filter = filter;
    }

    protected abstract int getContentX();

    protected abstract int getContentY();

    public abstract int getContentWidth();

    protected abstract void drawBackground();

    /**
     * Appends the filtered text, cut at the max length.
     */
    public void writeText(String text) {
        this.text = this.text + this.filter.filterText(text);
        if (this.text.length() > this.maxLength) {
            this.text = this.text.substring(0, this.maxLength);
        }
    }

    public String getText() {
        return this.text;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public boolean onClick(int mouseX, int mouseY) {
        // The press is not taken, so every field hears it and the others unfocus.
        this.focused = this.isHovered(mouseX, mouseY);
        return false;
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (!this.focused) {
            return;
        }
        if (keyCode == 14) {
            if (!this.text.isEmpty()) {
                this.text = this.text.substring(0, this.text.length() - 1);
            }
        } else if (this.filter.isAllowedChar(typedChar)) {
            this.writeText(String.valueOf(typedChar));
        }
    }

    @Override
    public void drawComponent(int mouseX, int mouseY) {
        this.drawBackground();
        // The end of a long text is shown, where typing happens.
        String shown = this.text;
        while (!shown.isEmpty() && this.client.fontRenderer.getStringWidth(shown) > this.getContentWidth()) {
            shown = shown.substring(1);
        }
        this.drawString(this.client.fontRenderer, shown, this.getContentX(), this.getContentY(), 0xE0E0E0);
    }
}
