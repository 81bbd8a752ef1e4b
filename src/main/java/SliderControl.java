/**
 * Integer slider that keeps its position as a 0..1 fraction in the inherited sliderValue and
 * converts to and from the integer range on access. The hover state recorded while drawing gates
 * scroll-wheel steps of one unit.
 */
public class SliderControl extends SliderButton {

    protected final int minValue;
    protected final int maxValue;
    protected final String label;

    protected boolean hovered;

    public SliderControl(int width, int height, String label, int value, int minValue, int maxValue) {
        super(width, height, toFraction(value, minValue, maxValue), null);
        // The formatter is assigned after the super call because the handler takes this instance,
        // which cannot be passed into the superclass constructor.
        this.formatter = new SliderHandler(this);
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }


    public SliderControl(String label, int value, int minValue, int maxValue) {
        this(150, 20, label, value, minValue, maxValue);
    }

    @Override
    public void drawComponent(int mouseX, int mouseY) {
        this.hovered = this.isHovered(mouseX, mouseY);
        super.drawComponent(mouseX, mouseY);
    }

    @Override
    public boolean handleScroll(int scroll) {
        if (!hovered || locked) return false;
        // Steps one unit in the scroll direction. For example, value 5 in 0..10 with a negative
        // scroll gives 4, which is fraction 0.4. toFraction clamps, so stepping past either end
        // stays at that end.
        this.sliderValue = toFraction(getValue() + (int) Math.signum(scroll), minValue, maxValue);
        return true;
    }

    // Maps a value within [minValue, maxValue] onto the 0..1 slider range.
    public static float toFraction(int value, int minValue, int maxValue) {
        // For example, value 15 in 10..20 gives 5 / 10 = 0.5, and value 25 is clamped to 20, which
        // gives 1.0.
        return (MathUtil.clamp(value, minValue, maxValue) - minValue) / (float) (maxValue - minValue);
    }

    public void setValue(int value) {
        this.sliderValue = MathUtil.clamp(toFraction(value, minValue, maxValue), 0.0F, 1.0F);
    }

    public int getValue() {
        // Rounds to the nearest whole value, so fraction 0.44 in 0..10 gives 4.
        return Math.round(this.sliderValue * (maxValue - minValue) + minValue);
    }
}
