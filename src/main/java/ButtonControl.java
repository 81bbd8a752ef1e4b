/**
 * Control with a text label, a click action and a pressed state.
 */
public interface ButtonControl {
    String getText();
    
    void click();
    
    boolean isPressed();
}
