/**
 * Shows a SliderControl as "label: value".
 */
public class SliderHandler implements SliderFormatter {

    private final SliderControl control;

    public SliderHandler(SliderControl control) {
        this.control = control;
    }

    @Override
    public String format(AbstractSlider slider) {
        // Reads the control, not the slider passed in, so the text follows the control's label and
        // value.
        return this.control.label + ": " + this.control.getValue();
    }
}
