/**
 * An event handed down a layout; the child that acts on it consumes it.
 */
public class DrawState {

    private boolean consumed;

    public void consume() {
        this.consumed = true;
    }

    public boolean isConsumed() {
        return this.consumed;
    }
}
