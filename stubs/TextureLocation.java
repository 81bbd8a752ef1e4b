/**
 * Stand-in for the host game's texture name.
 */
public class TextureLocation {

    public final String path;

    public TextureLocation(String path) {
        this.path = path;
    }
}
