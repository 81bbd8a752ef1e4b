public abstract class AbstractPanel extends DrawUtil
{
    public final Vec2 size;
    
    public abstract void update();
    
    public abstract void draw(final boolean hovered, final Anchor origin);
    
    public abstract void onClick(final boolean hovered, final Anchor origin, final DrawState event);
    
    public abstract void refresh();
    
    /**
     * The size is final, so it is set once here and never replaced.
     */
    protected AbstractPanel(final Vec2 size) {
        super();
        this.size = size;
    }
}
