/*
 * Draws a button from the widgets texture. The enabled and hover states pick one of three
 * 20-pixel-tall texture rows and the matching label color. A button of the texture's native 200x20
 * size is drawn in one piece. Other sizes are built from four quarter pieces: the left halves come
 * from the texture's left end, the right halves from its right end, and the top and bottom halves
 * from the row's top and bottom edges.
 */
import org.lwjgl.opengl.GL11;

public class TexturedButton extends ClickEvent {

    private static final TextureLocation WIDGETS_TEXTURE = new TextureLocation("textures/gui/widgets.png");

    protected String text;

    public TexturedButton(int width, int height, String text, ActionListener listener) {
        super(width, height, listener);
        this.text = text;
    }

    public TexturedButton(String text, ActionListener listener) {
        this(200, 20, text, listener);
    }

    @Override
    public void drawComponent(int mouseX, int mouseY) {
        client.getTextureManager().bindTexture(WIDGETS_TEXTURE);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        boolean hovered = this.isHovered(mouseX, mouseY);
        // Rows start at v = 46: disabled is 46, normal is 66 and hovered is 86.
        int j = 46 + getHoverOffset(hovered);
        if (this.width == 200 && height == 20) {
            this.drawTexturedModalRect(x, y, 0, j, this.width, this.height);
        } else {
            // Stitch the four corners of the 200x20 texture to fit other sizes
            this.drawTexturedModalRect(x, y, 0, j, this.width / 2, this.height / 2);
            // A 100-wide button takes its right half from u = 150 up to the texture's right end at
            // 200.
            this.drawTexturedModalRect(x + width / 2, y, 200 - this.width / 2, j, this.width / 2, this.height / 2);
            // A 10-tall button takes its bottom half from v = j + 15, the last 5 pixels of the
            // row.
            this.drawTexturedModalRect(x, y + height / 2, 0, j + 20 - this.height / 2, this.width / 2, this.height / 2);
            this.drawTexturedModalRect(x + width / 2, y + height / 2, 200 - this.width / 2, j + 20 - this.height / 2, this.width / 2, this.height / 2);
        }
        // The text is offset by (height - 8) / 2, which is 6 for a 20-pixel button.
        this.drawCenteredString(client.fontRenderer, text, x + this.width / 2, y + (this.height - 8) / 2, getTextColor(hovered));
    }

    private int getHoverOffset(boolean hovered) {
        // A disabled button uses offset 0 whatever the hover state. An enabled one uses 40 when
        // hovered and 20 otherwise.
        return this.enabled ? hovered ? 40 : 20 : 0;
    }

    private int getTextColor(boolean hovered) {
        return this.enabled ? hovered ? 0xFFFFA0 : 0xE0E0E0 : 0x5F5F60;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        super.mouseReleased(mouseX, mouseY);
    }
}
