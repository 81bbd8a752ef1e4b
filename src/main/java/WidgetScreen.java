import java.util.ArrayList;
import java.util.List;

/**
 * A screen made of panels. Each time it is displayed its widgets are built and laid out anew;
 * the host's input goes to the main panel, and keys then to keyTyped.
 */
public abstract class WidgetScreen extends Screen {

    private final Screen parent;
    protected final List<Panel> widgets = new ArrayList<>();
    protected Panel mainPanel;

    public WidgetScreen(Screen parent) {
        this.parent = parent;
    }

    protected abstract void initWidgets();

    protected abstract void layoutWidgets();

    protected void onShow() {
    }

    protected void onDestroy() {
    }

    public void drawBackground() {
    }

    @Override
    protected void init() {
        this.widgets.clear();
        this.initWidgets();
        this.layoutWidgets();
        this.onShow();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawBackground();
        for (Panel panel : this.widgets) {
            panel.render(mouseX, mouseY);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        this.mainPanel.onClick(mouseX, mouseY);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        this.mainPanel.mouseReleased(mouseX, mouseY);
    }

    @Override
    public void mouseScrolled(int mouseX, int mouseY, int amount) {
        this.mainPanel.handleScroll(amount);
    }

    @Override
    public void handleKeyTyped(char typedChar, int keyCode) {
        this.mainPanel.keyTyped(typedChar, keyCode);
        this.keyTyped(typedChar, keyCode);
    }

    /**
     * Displays the parent again (null: the game).
     */
    public void close() {
        this.client.displayScreen(this.parent);
        this.onDestroy();
    }
}
