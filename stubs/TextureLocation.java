/**
 * Stand-in for the host game's texture name.
 */
public class TextureLocation {

    public TextureLocation(String path) {
    }
}
