/**
 * Callback invoked with the new integer value when an index changes.
 */
public interface IntCallback {

    void onValueChanged(int newIndex);
}
