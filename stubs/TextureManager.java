/**
 * Stand-in for the host game's texture manager: no image is loaded.
 */
public class TextureManager {

    public void bindTexture(TextureLocation location) {
    }
}
