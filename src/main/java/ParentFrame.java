/**
 * Decides which text a TextInput accepts.
 */
public interface ParentFrame {
    String filterText(final String text);

    boolean isAllowedChar(final char c);
}
