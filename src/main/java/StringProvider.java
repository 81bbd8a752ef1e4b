/**
 * Single-method contract that maps an input string to a returned string.
 */
public interface StringProvider {
    String provide(final String text);
}
