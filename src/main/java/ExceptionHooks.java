import java.util.function.Consumer;

/**
 * Where the widgets report a failure before rethrowing it; Mod sets the handler.
 */
public class ExceptionHooks {
    public static Consumer<Throwable> handler;
}
