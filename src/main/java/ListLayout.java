/*
 * Lays child panels out one after another along a direction, with fixed spacing between them and
 * optional spacing before the first and after the last. update must run before draw and onClick:
 * it rebuilds the layout's size from the children's sizes and collects how far steps and spacing
 * reach into negative coordinates. draw translates by that collected amount, then walks the
 * children, advancing both the matrix and an origin vector by spacing and by each child's step.
 * onClick repeats the walk to pass clicks and per-child hover flags to the children.
 */
import java.util.ArrayList;
import java.util.List;

public class ListLayout extends AbstractPanel {

    private final List<AbstractPanel> children = new ArrayList<>();

    /**
     * offset is the direction's step; spacing is offset scaled by the constructor's spacing value,
     * so both point the same way.
     */
    private final Anchor offset, spacing;
    private final boolean spacingBeforeFirst, spacingAfterLast;

    // Accumulate all negative
    private final Vec2 accumulated = new Vec2(0.0F, 0.0F);

    public ListLayout(LayoutDirection direction, float spacing, boolean spacingBeforeFirst, boolean spacingAfterLast) {
        super(new Vec2());

        this.offset = direction.offset;

        this.spacing = this.offset.scaled(spacing);
        this.spacingBeforeFirst = spacingBeforeFirst;
        this.spacingAfterLast = spacingAfterLast;
    }

    /**
     * See also: {@link #draw(boolean, Anchor)}
     */
    @Override
    public void update() {
        // Both totals are cleared so that repeated updates start from zero instead of adding up.
        this.size.reset();

        this.accumulated.reset();

        {
            boolean first = true;

            for (AbstractPanel child : this.children) {
                if (first) {
                    first = false;

                    if (this.spacingBeforeFirst) {
                        this.size.add(this.spacing);

                        if (this.spacing.getX() < 0) {
                            this.accumulated.addX(Math.abs(this.spacing.getX()));
                        }

                        if (this.spacing.getY() < 0) {
                            this.accumulated.addY(Math.abs(this.spacing.getY()));
                        }
                    }
                } else {
                    // Every child after the first gets spacing before it; negative spacing
                    // components are collected in the same way as negative steps.
                    this.size.add(this.spacing);

                    if (this.spacing.getX() < 0) {
                        this.accumulated.addX(Math.abs(this.spacing.getX()));
                    }

                    if (this.spacing.getY() < 0) {
                        this.accumulated.addY(Math.abs(this.spacing.getY()));
                    }
                }

                // The child is updated first so its size is current before it is measured.
                child.update();

                // On an axis the direction does not move along, the extent is the largest child's.
                if (this.offset.getX() == 0) {
                    this.size.setX(Math.max(this.size.getX(), child.size.getX()));
                }

                if (this.offset.getY() == 0) {
                    this.size.setY(Math.max(this.size.getY(), child.size.getY()));
                }

                // Adds the child's advance along the direction to the running size. For example,
                // steps of 10 and 10 with spacing 2 between them total 22 along that axis.
                final Anchor step = child.size.stepAlong(this.offset);
                this.size.add(step);

                // Steps in a negative direction are collected as magnitudes so draw can
                // shift everything back into positive space.
                if (step.getX() < 0) {
                    this.accumulated.addX(Math.abs(step.getX()));
                }

                if (step.getY() < 0) {
                    this.accumulated.addY(Math.abs(step.getY()));
                }
            }
        }

        // Trailing spacing enlarges only the size; unlike leading and in-between spacing, it is
        // never added to accumulated.
        if (this.spacingAfterLast) {
            this.size.add(this.spacing);
        }
    }

    /**
     * See also: {@link #update()}
     */
    @Override
    public void draw(boolean hovered, Anchor anchor) {
        // With no children, nothing is drawn and no matrix is pushed.
        if (this.children.isEmpty()) {
            return;
        }

        MatrixStack.pushMatrix();
        // Shifts everything by the collected negative extents so that children laid out in a
        // negative direction end up in positive space.
        MatrixStack.translate(this.accumulated.getX(), this.accumulated.getY(), 0.0F);

        boolean first = true;

        // origin follows the same walk as the matrix translation but starts at the anchor without
        // the negative shift; it is passed to each child as its anchor.
        final Vec2 origin = anchor.toVec2();

        for (AbstractPanel child : this.children) {
            if (first) {
                first = false;

                if (this.spacingBeforeFirst) {
                    MatrixStack.translate(this.spacing.getX(), this.spacing.getY(), 0.0F);
                    origin.add(this.spacing);
                }
            } else {
                MatrixStack.translate(this.spacing.getX(), this.spacing.getY(), 0.0F);
                origin.add(this.spacing);
            }

            final Anchor step = child.size.stepAlong(this.offset);
            // The hover flag comes from origin.contains with this child's size, evaluated before
            // origin moves past the child.
            child.draw(origin.contains(Anchor.ORIGIN, child.size), origin);
            origin.add(step);

            // This matrix advance mirrors origin.add(step) so that drawn positions and passed
            // anchors move together.
            MatrixStack.translate(step.getX(), step.getY(), 0.0F);
        }

        MatrixStack.popMatrix();
    }

    /**
     * Children are walked in insertion order; size does not include a new child until update runs
     * again.
     */
    public void addChild(AbstractPanel child) {
        this.children.add(child);
    }

    @Override
    public void onClick(boolean hovered, Anchor anchor, DrawState arg) {
        // Same walk as draw, with no matrix changes and no negative-extent shift.
        boolean first = true;

        final Vec2 origin = anchor.toVec2();

        for (AbstractPanel child : this.children) {
            if (first) {
                first = false;

                if (this.spacingBeforeFirst) {
                    origin.add(this.spacing);
                }
            } else {
                origin.add(this.spacing);
            }

            final Anchor step = child.size.stepAlong(this.offset);
            // Every child receives the same arg, together with the hover flag computed at its own
            // origin.
            child.onClick(origin.contains(Anchor.ORIGIN, child.size), origin, arg);
            origin.add(step);
        }
    }

    @Override
    public void refresh() {
        // Forwards the refresh to each child without recomputing this layout's size.
        for (AbstractPanel child : this.children) {
            child.refresh();
        }
    }
}
