public class DelegatingComponent extends AbstractPanel {

    public AbstractPanel delegate;

    public DelegatingComponent() {
        super(new Vec2());
    }

    public DelegatingComponent(AbstractPanel delegate) {
        super(new Vec2());
        this.delegate = delegate;
    }

    @Override
    public void update() {
        // With no delegate set, every call is a no-op.
        if (delegate == null) return;
        delegate.update();
        // Runs after the delegate's update so this component's owner mirrors the delegate's
        // current owner.
        owner.set(delegate.owner);
    }

    @Override
    public void handleAction(boolean pressed, Anchor anchor) {
        if (delegate == null) return;
        delegate.handleAction(pressed, anchor);
    }

    @Override
    public void handleActionWithArg(boolean pressed, Anchor anchor, DrawState state) {
        if (delegate == null) return;
        delegate.handleActionWithArg(pressed, anchor, state);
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
