/**
 * Callback that receives a ClickEvent each time an action fires.
 */
public interface ActionListener {

    void onAction(ClickEvent event);
}
