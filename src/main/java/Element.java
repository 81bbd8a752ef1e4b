import java.util.Collections;
import java.util.List;

/**
 * A widget with a position and a size, drawn and given input by its Panel.
 */
public class Element extends DrawUtil {

    public int x, y, width, height;
    protected final ClientHolder client = ClientHolder.getInstance();

    public Element(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    public void render(int mouseX, int mouseY) {
        this.drawComponent(mouseX, mouseY);
    }

    public void drawComponent(int mouseX, int mouseY) {
    }

    /**
     * Returns whether this element took the press.
     */
    public boolean onClick(int mouseX, int mouseY) {
        return false;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void keyTyped(char typedChar, int keyCode) {
    }

    public boolean handleScroll(int scroll) {
        return false;
    }

    /**
     * Elements drawn above this one, such as tooltips.
     */
    public List<Element> getSubElements() {
        return Collections.emptyList();
    }

    public boolean isOverChildren(int mouseX, int mouseY) {
        for (Element child : this.getSubElements()) {
            if (child.isHovered(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }
}
