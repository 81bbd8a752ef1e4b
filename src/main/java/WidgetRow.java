/*
 * Keeps placements and widgets in two lists matched by index, filled together by addWidget. Each
 * widget's corner comes from its side, the row's size and its offset. Drawing translates to that
 * corner, and both drawing and clicks shift the mouse-relative origin by the same corner so hover
 * tests line up. Update, refresh and clicks reach every widget.
 */
import java.util.ArrayList;
import java.util.List;

/**
 * Places widgets against the left or right side of a row, centred vertically. Its holder sets
 * its size.
 */
public class WidgetRow extends AbstractPanel {

    private final List<Placement> placements = new ArrayList<>();
    private final List<AbstractPanel> widgets = new ArrayList<>();

    public WidgetRow() {
        super(new Vec2());
    }

    public void addWidget(Placement placement, AbstractPanel widget) {
        this.placements.add(placement);
        this.widgets.add(widget);
    }

    // The widget's corner within the row. Example: row 200 x 20, widget 30 x 9 on the right with
    // offset -2 gives (168, 5.5).
    private Anchor placeOf(int index) {
        Placement placement = this.placements.get(index);
        Vec2 size = this.widgets.get(index).size;
        // A right-aligned widget ends at the row's right edge before the offset is added.
        float x = placement.align == Anchor2.RIGHT ? this.size.getX() - size.getX() : 0.0F;
        return new Anchor(x + placement.offset.getX(), (this.size.getY() - size.getY()) / 2 + placement.offset.getY());
    }

    @Override
    public void update() {
        for (AbstractPanel widget : this.widgets) {
            widget.update();
        }
    }

    @Override
    public void draw(boolean hovered, Anchor origin) {
        for (int i = 0; i < this.widgets.size(); i++) {
            AbstractPanel widget = this.widgets.get(i);
            Anchor place = this.placeOf(i);
            // Corner is the origin moved by place: the mouse seen from the widget, negated, as
            // contains expects.
            Vec2 corner = origin.toVec2();
            corner.add(place);
            MatrixStack.pushMatrix();
            MatrixStack.translate(place.getX(), place.getY(), 0.0F);
            widget.draw(corner.contains(Anchor.ORIGIN, widget.size), corner);
            MatrixStack.popMatrix();
        }
    }

    @Override
    public void onClick(boolean hovered, Anchor origin, DrawState state) {
        for (int i = 0; i < this.widgets.size(); i++) {
            AbstractPanel widget = this.widgets.get(i);
            Vec2 corner = origin.toVec2();
            corner.add(this.placeOf(i));
            // Each widget hears the press, even after an earlier one consumed the state.
            widget.onClick(corner.contains(Anchor.ORIGIN, widget.size), corner, state);
        }
    }

    @Override
    public void refresh() {
        for (AbstractPanel widget : this.widgets) {
            widget.refresh();
        }
    }
}
