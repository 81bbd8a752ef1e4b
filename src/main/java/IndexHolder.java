/**
 * DrawState that carries a mutable integer index in a public field.
 */
public class IndexHolder extends DrawState {

    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
