/**
 * HoverLabel with a centered title that also stores a changeable subtitle; this class only keeps
 * the subtitle and returns it.
 */
public class TitledPanel extends HoverLabel {

    private String subtitle;

    public TitledPanel(String title, String subtitle, Element... children) {
        super(title, children);

        this.subtitle = subtitle;
    }

    public TitledPanel(int x, int y, String title, String subtitle, Element... children) {
        this(title, subtitle, children);
        // Because the title is centered, the given x becomes the title's midpoint.
        this.setPosition(x, y);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
