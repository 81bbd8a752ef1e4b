/**
 * Stand-in for the host game's key binding, registered with the client for a bind.
 */
public class KeyBinding {

    public final String name;
    /** 0 until the player sets a key in the game's controls. */
    public int keyCode;

    public KeyBinding(String name) {
        this.name = name;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public void remove() {
        ClientHolder.getInstance().keyBindings.remove(this);
    }
}
