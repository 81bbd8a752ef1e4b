/**
 * Passes string filtering and single-character checks straight to TextUtil's allowed-character
 * rules.
 */
public class TextFilterAdapter implements ParentFrame {
    @Override
    public String filterText(final String s) {
        return TextUtil.filterAllowedCharacters(s);
    }

    @Override
    public boolean isAllowedChar(final char c) {
        return TextUtil.isAllowedCharacter(c);
    }
}
