/*
 * Keeps its elements in insertion order and passes each input along that order. Drawing runs two
 * passes, all elements and then all sub-elements, so sub-elements such as tooltips sit above every
 * element rather than only above their owner. Presses and scrolls stop at the first element that
 * takes them; releases and keys reach every element.
 */
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds elements: draws them, their sub-elements above, and hands them input.
 */
public class Panel extends Element {

    private final List<Element> elements = new ArrayList<>();

    public Panel() {
        // Starts with zero size; the owning screen sets its bounds when it lays out.
        super(0, 0);
    }

    public void addElements(Element... elements) {
        Collections.addAll(this.elements, elements);
    }

    public void setBounds(int x, int y, int width, int height) {
        this.setPosition(x, y);
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawComponent(int mouseX, int mouseY) {
        for (Element element : this.elements) {
            element.render(mouseX, mouseY);
        }
        for (Element element : this.elements) {
            for (Element child : element.getSubElements()) {
                child.render(mouseX, mouseY);
            }
        }
    }

    /**
     * The press goes to the first element that takes it; over an element's sub-elements, to them.
     */
    @Override
    public boolean onClick(int mouseX, int mouseY) {
        for (Element element : this.elements) {
            // While the mouse is over a sub-element, the element itself is skipped, even when no
            // sub-element takes the press.
            if (element.isOverChildren(mouseX, mouseY)) {
                for (Element child : element.getSubElements()) {
                    if (child.onClick(mouseX, mouseY)) {
                        return true;
                    }
                }
            } else if (element.onClick(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        for (Element element : this.elements) {
            // Every element hears the release, so a button or slider pressed earlier resets even
            // when the mouse has left it.
            element.mouseReleased(mouseX, mouseY);
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        for (Element element : this.elements) {
            element.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public boolean handleScroll(int scroll) {
        for (Element element : this.elements) {
            if (element.handleScroll(scroll)) {
                return true;
            }
        }
        return false;
    }
}
