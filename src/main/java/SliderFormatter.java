/**
 * Gives the text a slider shows.
 */
public interface SliderFormatter {
    String format(AbstractSlider slider);
}
