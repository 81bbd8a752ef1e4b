/*
 * Shows another WidgetScreen underneath this one: the background is the parent drawing itself with
 * -1, -1, 0 passed in, and layout resizes and lays out the parent too. Each override hands any
 * throwable to ExceptionHooks.handler when one is set, then rethrows it unchanged.
 */
import java.util.function.Consumer;

/**
 * Wrap the parent screen.
 */
public abstract class ChildScreenWrapper extends WidgetScreen {
    protected WidgetScreen parent;
    /**
     * @param parent The parent screen.
     */
    public ChildScreenWrapper(WidgetScreen parent) {
        super(parent);
        this.parent = parent;
    }

    @Override
    public void drawBackground() {
        try {
            parent.drawScreen(-1, -1, 0);
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    @Override
    protected void layoutWidgets() {
        try {
            // Copy this screen's size onto the parent first so that the parent's layout runs
            // against the current dimensions.
            parent.width = width;
            parent.height = height;
            parent.layoutWidgets();
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    @Override
    protected void onDestroy() {

    }

    // Throws the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
