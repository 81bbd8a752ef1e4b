public abstract class AbstractPanel extends DrawUtil
{
    public final Vec2 owner;
    
    public abstract void update();
    
    public abstract void handleAction(final boolean p0, final Anchor p1);
    
    public abstract void handleActionWithArg(final boolean p0, final Anchor p1, final DrawState p2);
    
    public abstract void refresh();
    
    /**
     * The owner is final, so it is set once here and never replaced.
     */
    protected AbstractPanel(final Vec2 owner) {
        super();
        this.owner = owner;
    }
}
