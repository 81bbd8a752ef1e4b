/**
 * A slider holding a value from 0 to 1. A press inside it, unless locked, starts dragging and the
 * release ends it.
 */
public abstract class AbstractSlider extends Element {

    protected float sliderValue;
    protected boolean dragging;
    protected SliderFormatter formatter;
    protected boolean locked;

    public AbstractSlider(int width, int height, float value, SliderFormatter formatter) {
        super(width, height);
        this.sliderValue = value;
        this.formatter = formatter;
    }

    public abstract void renderSlider(int mouseX, int mouseY);

    @Override
    public void drawComponent(int mouseX, int mouseY) {
        this.renderSlider(mouseX, mouseY);
    }

    @Override
    public boolean onClick(int mouseX, int mouseY) {
        if (this.locked || !this.isHovered(mouseX, mouseY)) {
            return false;
        }
        this.dragging = true;
        return true;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        this.dragging = false;
    }
}
