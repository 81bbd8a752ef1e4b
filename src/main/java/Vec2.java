/**
 * A mutable point or size.
 */
public class Vec2 extends Anchor {

    public Vec2() {
        super(0.0F, 0.0F);
    }

    public Vec2(float x, float y) {
        super(x, y);
    }

    public void reset() {
        this.x = 0.0F;
        this.y = 0.0F;
    }

    public void set(Anchor other) {
        this.x = other.getX();
        this.y = other.getY();
    }

    public void add(Anchor other) {
        this.x += other.getX();
        this.y += other.getY();
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void addX(float x) {
        this.x += x;
    }

    public void addY(float y) {
        this.y += y;
    }

    /**
     * The step a child of this size takes along dir: (2, 3) along (0, -1) is (0, -3).
     */
    public Anchor stepAlong(Anchor dir) {
        return new Anchor(this.x * dir.getX(), this.y * dir.getY());
    }

    /**
     * Whether the point lies in the box of the given size whose corner is this vector.
     */
    public boolean contains(Anchor point, Anchor size) {
        return point.getX() >= this.x && point.getX() < this.x + size.getX()
                && point.getY() >= this.y && point.getY() < this.y + size.getY();
    }
}
