/*
 * Slider drawn from the widgets texture. While dragging, the mouse x sets the value, and then the
 * track, the thumb and the formatted label are painted. The static texture setup and both methods
 * pass any throwable to ExceptionHooks.handler when one is set, then rethrow it.
 */
import java.util.function.Consumer;

import org.lwjgl.opengl.GL11;

public class SliderButton extends AbstractSlider {
    private static final TextureLocation WIDGETS_TEXTURE;

    static {
        try {
            WIDGETS_TEXTURE = new TextureLocation("textures/gui/widgets.png");
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    public SliderButton(int width, int height, float value, SliderFormatter formatter){
        super(width, height, value, formatter);
    }

    public SliderButton(float value, SliderFormatter formatter){
        this(150, 20, value, formatter);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        try {
            super.mouseReleased(mouseX, mouseY);
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    @Override
    public void renderSlider(int mouseX, int mouseY) {
        try {
            if (this.dragging) {
                // The thumb is 8 wide, so the usable track is width-8, starting 4 pixels in. With
                // x 10, width 150 and the mouse at 84, the value is 70/142, about 0.49. Clamping
                // keeps drags past either end at 0 or 1.
                this.sliderValue = (float) (mouseX - (this.x + 4)) / (this.width - 8);
                this.sliderValue = MathUtil.clamp(this.sliderValue, 0.0F, 1.0F);
            }
            this.client.getTextureManager().bindTexture(WIDGETS_TEXTURE);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The track is drawn as two width/2 halves, the left taken from texture u=0 and the
            // right ending at u=200, so both ends of the strip appear.
            this.drawTexturedModalRect(this.x, this.y, 0, 46, this.width / 2, this.height);
            this.drawTexturedModalRect(this.x + this.width / 2, this.y, 200 - this.width / 2, 46, this.width / 2, this.height);
            // The thumb is two 4-wide pieces placed at x + value*(width-8), so it spans 8 pixels
            // and stays inside the track at both ends.
            this.drawTexturedModalRect(this.x + (int) (this.sliderValue * (this.width - 8)), this.y, 0, 66, 4, 20);
            this.drawTexturedModalRect(this.x + (int) (this.sliderValue * (this.width - 8)) + 4, this.y, 196, 66, 4, 20);
            this.drawCenteredString(this.client.fontRenderer, this.formatter.format(this), this.x + this.width / 2, this.y + (this.height - 8) / 2, this.isHovered(mouseX, mouseY) ? 0xFFFFA0 : 0xFFFFFF);
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    // Throws the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
