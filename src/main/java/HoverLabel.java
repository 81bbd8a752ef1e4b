/*
 * Renders one line of text that changes color while the mouse is over it, and exposes its tooltip
 * elements as sub-elements once the hover has lasted 500 ms. render updates the hover flag and
 * records when the hover began, so getSubElements reflects the most recent render call. The
 * label's width always follows the rendered width of its text, and a centered label treats its x
 * as the text's midpoint.
 */
import java.util.ArrayList;
import java.util.List;

public class HoverLabel extends Element {

    private String text;
    private int normalColor;
    private int hoverColor;
    private final List<Element> tooltipChildren;
    private boolean hovered;
    private final boolean centered;
    private boolean withShadow;
    /**
     * Time in milliseconds at which the mouse last entered; it is set only on the transition into
     * hover.
     */
    private long hoverStart;

    public HoverLabel(String text, int normalColor, int hoverColor, Element... children) {
        this(text, normalColor, hoverColor, true, children);
    }

    public HoverLabel(String text, Element... children) {
        this(text, 0xFFFFFF, 0xFFFFFF, true, children);
    }

    public HoverLabel(String text, int normalColor, int hoverColor, boolean centered, Element... children) {
        // Height is fixed at 11; width is the font width of the initial text.
        super(getStringWidth(text), 11);

        this.centered = centered;

        this.text = text;
        this.normalColor = normalColor;
        this.hoverColor = hoverColor;
        this.withShadow = true;

        this.tooltipChildren = new ArrayList<>();
        for (Element h : children) {
            this.tooltipChildren.add(h);
        }
    }

    public HoverLabel(String text, boolean centered, Element... children) {
        this(text, 0xFFFFFF, 0xFFFFFF, centered, children);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setHoverColor(int hoverColor) {
        this.hoverColor = hoverColor;
    }

    public void setShadow(boolean shadow) {
        this.withShadow = shadow;
    }
    
    public String getText() {
        return text;
    }
    
    public void setText(String s) {
        // Moves x back to the old centre before the width changes, then recentres. For example,
        // width 40 at x=100 has its centre at 120; a new width of 60 then gives x=90.
        if (this.centered) {
            this.x += this.width / 2;
        }
        
        this.text = s;
        this.width = getStringWidth(s);
        
        if (this.centered) {
            this.x -= this.width / 2;
        }
    }
    
    @Override
    public void render(int mouseX, int mouseY) {
        final boolean inside = isHovered(mouseX, mouseY);

        // Tooltips are placed only on entry, at the mouse's x and just below the label, so they
        // stay put instead of following the cursor.
        if (inside && !hovered) {
            this.hoverStart = System.currentTimeMillis();

            for (Element h : this.tooltipChildren) {
                h.setPosition(mouseX + 3, this.y + this.height);
            }
        }

        hovered = inside;
        
        if (this.withShadow) {
            // Text is drawn 2 pixels below y, inside the fixed 11-pixel height.
            this.client.fontRenderer.drawStringWithShadow(this.text, this.x, this.y + 2, hovered ? hoverColor : normalColor);
        } else {
            this.client.fontRenderer.drawString(this.text, this.x, this.y + 2, hovered ? hoverColor : normalColor);
        }
    }

    @Override
    public List<Element> getSubElements() {
        // Tooltip elements appear only after 500 ms of continuous hover; leaving resets this at
        // the next render.
        if (hovered && System.currentTimeMillis() - hoverStart >= 500) {
            return this.tooltipChildren;
        }

        return super.getSubElements();
    }

    @Override
    public boolean isOverChildren(int mouseX, int mouseY) {
        return false;
    }

    private static int getStringWidth(String s) {
        return ClientHolder.getInstance().fontRenderer.getStringWidth(s);
    }

    @Override
    public void setPosition(int x, int y) {
        // For centered labels the given x is the midpoint, so the left edge is x minus half the
        // width.
        this.x = centered ? x - this.width / 2 : x;
        this.y = y;
    }
}
