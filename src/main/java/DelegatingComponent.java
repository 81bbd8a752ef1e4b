/**
 * Forwards update, draw, click and refresh calls to a replaceable AbstractPanel delegate and does
 * nothing while none is set. Its own size is copied from the delegate on each update. The delegate
 * can be swapped at any time through setDelegate or the public field, and the new size shows only
 * after the next update.
 */
public class DelegatingComponent extends AbstractPanel {

    public AbstractPanel delegate;

    public DelegatingComponent() {
        // The size starts as a fresh vector and stays that way until the first update with a
        // delegate.
        super(new Vec2());
    }

    public DelegatingComponent(AbstractPanel delegate) {
        super(new Vec2());
        this.delegate = delegate;
    }

    @Override
    public void update() {
        if (delegate == null) return;
        delegate.update();
        // Runs after the delegate's update so this component's size mirrors the delegate's
        // current size.
        size.set(delegate.size);
    }

    @Override
    public void draw(boolean hovered, Anchor origin) {
        if (delegate == null) return;
        delegate.draw(hovered, origin);
    }

    @Override
    public void onClick(boolean hovered, Anchor origin, DrawState state) {
        if (delegate == null) return;
        delegate.onClick(hovered, origin, state);
    }

    @Override
    public void refresh() {
        if (delegate == null) return;
        delegate.refresh();
    }

    public void setDelegate(AbstractPanel delegate) {
        this.delegate = delegate;
    }
}
