/**
 * Where a widget sits in a WidgetRow: against a side, moved by an offset.
 */
public class Placement {

    public final Anchor2 align;
    /**
     * Added to the side-aligned corner; its y moves the widget off its vertical centre.
     */
    public final Anchor offset;

    /**
     * Private, so placements come from builder(), which defaults to the left side and no offset.
     */
    private Placement(Anchor2 align, Anchor offset) {
        this.align = align;
        this.offset = offset;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Anchor2 align = Anchor2.LEFT;
        private Anchor offset = Anchor.ORIGIN;

        public Builder align(Anchor2 align) {
            this.align = align;
            return this;
        }

        public Builder offset(Anchor offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Copies the builder's current values, so later setter calls leave placements already
         * built unchanged.
         */
        public Placement build() {
            return new Placement(this.align, this.offset);
        }
    }
}
