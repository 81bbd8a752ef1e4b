public enum LayoutDirection {
    UP(0, -1),
    DOWN(0, 1),
    LEFT(-1, 0),
    RIGHT(1, 0);

    /** The unit step along this direction. */
    public final Anchor offset;

    LayoutDirection(float x, float y) {
        this.offset = new Anchor(x, y);
    }
}
