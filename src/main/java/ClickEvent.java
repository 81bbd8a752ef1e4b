/**
 * A button: a press inside it, while enabled, clicks it and tells its listener.
 */
public abstract class ClickEvent extends Element implements ButtonControl {

    public boolean enabled = true;
    private final ActionListener listener;
    /**
     * Set by a press the button takes, and cleared by any release, even one outside it.
     */
    private boolean pressed;

    public ClickEvent(int width, int height, ActionListener listener) {
        super(width, height);
        this.listener = listener;
    }

    public abstract void setText(String text);

    @Override
    public void click() {
        // There is no enabled check here, so a direct click() reaches the listener even while the
        // button is disabled.
        this.listener.onAction(this);
    }

    @Override
    public boolean isPressed() {
        return this.pressed;
    }

    @Override
    public boolean onClick(int mouseX, int mouseY) {
        // Returning false lets the Panel offer the press to the next element.
        if (!this.enabled || !this.isHovered(mouseX, mouseY)) {
            return false;
        }
        this.pressed = true;
        this.click();
        return true;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        this.pressed = false;
    }
}
