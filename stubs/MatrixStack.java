import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the host game's matrix stack: keeps the current translation.
 */
public class MatrixStack {

    private static final Deque<float[]> STACK = new ArrayDeque<>();
    private static float x, y;

    public static void pushMatrix() {
        STACK.push(new float[] { x, y });
    }

    public static void popMatrix() {
        float[] top = STACK.pop();
        x = top[0];
        y = top[1];
    }

    public static void translate(float dx, float dy, float dz) {
        x += dx;
        y += dy;
    }

    public static float getX() {
        return x;
    }

    public static float getY() {
        return y;
    }
}
