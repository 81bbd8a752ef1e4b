import java.util.ArrayList;
import java.util.List;

/**
 * Stacks children along one direction, with spacing between neighbours and optionally before the
 * first or after the last.
 */
public class ListLayout extends AbstractPanel {

    private final List<AbstractPanel> children = new ArrayList<>();

    private final Anchor offset, spacing;
    private final boolean spacingBeforeFirst, spacingAfterLast;

    // Accumulate all negative
    private final Vec2 accumulated = new Vec2(0.0F, 0.0F);

    public ListLayout(LayoutDirection direction, float ySpacing, boolean spacingBeforeFirst, boolean spacingAfterLast) {
        super(new Vec2());

        this.offset = direction.paddingOffset;

        // Spacing is the direction offset scaled, so it points the same way as the stacking.
        this.spacing = this.offset.scaled(ySpacing);
        this.spacingBeforeFirst = spacingBeforeFirst;
        this.spacingAfterLast = spacingAfterLast;
    }

    /**
     * See also: {@link #handleAction(boolean, Anchor)}
     */
    @Override
    public void update() {
        // The size and the negative extent are rebuilt from zero every update.
        this.owner.reset();

        this.accumulated.reset();

        {
            boolean first = true;

            for (AbstractPanel child : this.children) {
                if (first) {
                    first = false;

                    if (this.spacingBeforeFirst) {
                        this.owner.add(this.spacing);

                        if (this.spacing.getX() < 0) {
                            this.accumulated.addX(Math.abs(this.spacing.getX()));
                        }

                        if (this.spacing.getY() < 0) {
                            this.accumulated.addY(Math.abs(this.spacing.getY()));
                        }
                    }
                } else {
                    this.owner.add(this.spacing);

                    if (this.spacing.getX() < 0) {
                        this.accumulated.addX(Math.abs(this.spacing.getX()));
                    }

                    if (this.spacing.getY() < 0) {
                        this.accumulated.addY(Math.abs(this.spacing.getY()));
                    }
                }

                child.update();

                // On an axis the direction does not move along, the extent is the largest child's.
                if (this.offset.getX() == 0) {
                    this.owner.setX(Math.max(this.owner.getX(), child.owner.getX()));
                }

                if (this.offset.getY() == 0) {
                    this.owner.setY(Math.max(this.owner.getY(), child.owner.getY()));
                }

                final Anchor anchor = child.owner.offsetBy(this.offset);
                this.owner.add(anchor);

                // Steps in a negative direction are collected as magnitudes so handleAction can
                // shift everything back into positive space.
                if (anchor.getX() < 0) {
                    this.accumulated.addX(Math.abs(anchor.getX()));
                }

                if (anchor.getY() < 0) {
                    this.accumulated.addY(Math.abs(anchor.getY()));
                }
            }
        }

        if (this.spacingAfterLast) {
            this.owner.add(this.spacing);
        }
    }

    /**
     * See also: {@link #update()}
     */
    @Override
    public void handleAction(boolean pressed, Anchor anchor) {
        // Returning before pushMatrix keeps push and pop balanced.
        if (this.children.isEmpty()) {
            return;
        }

        MatrixStack.pushMatrix();
        // Offsets by the collected negative extent so that children laid out leftward or upward
        // land inside the bounds.
        MatrixStack.translate(this.accumulated.getX(), this.accumulated.getY(), 0.0F);

        boolean first = true;

        final Vec2 origin = anchor.toVec2();

        // Spacing and advance order must match update(), or drawing drifts from the computed size.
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

            final Anchor anchor1 = child.owner.offsetBy(this.offset);
            child.handleAction(origin.resolve(Anchor.ORIGIN, child.owner), origin);
            // The origin advances only after the child is handled, so each child sees its own
            // start point.
            origin.add(anchor1);

            MatrixStack.translate(anchor1.getX(), anchor1.getY(), 0.0F);
        }

        MatrixStack.popMatrix();
    }

    public void addChild(AbstractPanel child) {
        this.children.add(child);
    }

    @Override
    public void handleActionWithArg(boolean pressed, Anchor anchor, DrawState arg) {
        // Same walk as handleAction, with no matrix changes and no negative-extent shift.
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

            final Anchor anchor1 = child.owner.offsetBy(this.offset);
            child.handleActionWithArg(origin.resolve(Anchor.ORIGIN, child.owner), origin, arg);
            origin.add(anchor1);
        }
    }

    @Override
    public void refresh() {
        for (AbstractPanel child : this.children) {
            child.refresh();
        }
    }
}
