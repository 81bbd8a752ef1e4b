/**
 * An immutable point or size.
 */
public class Anchor {

    /**
     * Shared zero point, used as Placement's default offset and as the point layouts test against
     * a box.
     */
    public static final Anchor ORIGIN = new Anchor(0.0F, 0.0F);

    protected float x, y;

    public Anchor(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    /**
     * Returns a new anchor and leaves this one as it is.
     */
    public Anchor scaled(float factor) {
        return new Anchor(this.x * factor, this.y * factor);
    }

    public Vec2 toVec2() {
        return new Vec2(this.x, this.y);
    }
}
