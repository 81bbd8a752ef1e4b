/**
 * The mod's root screen: one profile's binds, one KeybindingEntry a row, and the buttons that
 * open the editors. A press goes to the rows first, then to the buttons.
 */
public class KeybindingList extends WidgetScreen implements ActionListener {

    /**
     * The list is 200 wide and centred by left; each row is 20 high, and the first starts 20 down.
     */
    private static final int ROW_WIDTH = 200, ROW_HEIGHT = 20, LIST_TOP = 20;

    private final KeybindCategory profile;
    /**
     * Null when no row is selected, which leaves Edit and Events disabled; the tests read it
     * directly.
     */
    KeyBind selected;
    /**
     * When this is true after a press, mouseClicked calls updateButtons, which clears it.
     */
    boolean dirty;
    private int left;
    private ListLayout rows;
    private Panel panel;
    private ClickEvent addButton;
    private ClickEvent editButton;
    private ClickEvent eventsButton;

    public KeybindingList(Screen parent, KeybindCategory profile) {
        super(parent);
        this.profile = profile;
    }

    @Override
    protected void initWidgets() {
        // Cleared here because the screen rebuilds its widgets each time it is displayed.
        this.selected = null;
        // Rows stack downward with a gap of 2. This screen draws and clicks them itself, and the
        // Panel holds only the three buttons.
        this.rows = new ListLayout(LayoutDirection.DOWN, 2, false, false);
        for (KeyBind bind : this.profile.keybinds) {
            KeybindingEntry entry = new KeybindingEntry(this, bind);
            entry.size.set(new Anchor(ROW_WIDTH, ROW_HEIGHT));
            this.rows.addChild(entry);
        }
        this.panel = new Panel();
        this.addButton = new TexturedButton(64, 20, I18n.translate("core.keybinding.add"), this);
        this.editButton = new TexturedButton(64, 20, I18n.translate("core.keybinding.edit"), this);
        this.eventsButton = new TexturedButton(64, 20, I18n.translate("core.keybinding.events"), this);
        this.panel.addElements(this.addButton, this.editButton, this.eventsButton);
        this.widgets.add(this.panel);
        this.mainPanel = this.panel;
        this.updateButtons();
    }

    @Override
    protected void layoutWidgets() {
        // Each button is 64 wide: Add spans centre -100 to -36, Edit -32 to 32 and Events 36 to
        // 100, leaving gaps of 4.
        this.addButton.setPosition(this.width / 2 - 100, this.height - 30);
        this.editButton.setPosition(this.width / 2 - 32, this.height - 30);
        this.eventsButton.setPosition(this.width / 2 + 36, this.height - 30);
        this.panel.setBounds(0, 0, this.width, this.height);
        // On a width of 320, left is 160 - 100 = 60.
        this.left = this.width / 2 - ROW_WIDTH / 2;
    }

    private void updateButtons() {
        this.editButton.enabled = this.selected != null;
        this.eventsButton.enabled = this.selected != null;
        this.dirty = false;
    }

    // The list's corner minus the mouse, as the layout takes it.
    private Anchor origin(int mouseX, int mouseY) {
        // For left 60 and mouse (100, 45) this gives (-40, -25). Contains then tests 0 against -40
        // to 160 across and -25 to the list's height down, so the list counts as hovered.
        return new Anchor(this.left - mouseX, LIST_TOP - mouseY);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        this.rows.update();
        Anchor origin = this.origin(mouseX, mouseY);
        MatrixStack.pushMatrix();
        MatrixStack.translate(this.left, LIST_TOP, 0.0F);
        this.rows.draw(origin.toVec2().contains(Anchor.ORIGIN, this.rows.size), origin);
        MatrixStack.popMatrix();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        IndexHolder state = new IndexHolder(button);
        Anchor origin = this.origin(mouseX, mouseY);
        this.rows.onClick(origin.toVec2().contains(Anchor.ORIGIN, this.rows.size), origin, state);
        // The buttons get the press only when no row has consumed it.
        if (!state.isConsumed()) {
            super.mouseClicked(mouseX, mouseY, button);
        }
        // Checked after both handlers, so a selection change updates Edit and Events in the same
        // press.
        if (this.dirty) {
            this.updateButtons();
        }
    }

    @Override
    public void onAction(ClickEvent event) {
        if (event == this.addButton) {
            // Add creates an empty-named bind in the profile before opening its editor.
            KeyBind bind = this.profile.addKeybind("");
            this.client.displayScreen(new KeybindEditScreen(this, this.profile, bind, true));
        } else if (event == this.editButton) {
            // Edit can be pressed only while a row is selected, so selected is not null here.
            this.client.displayScreen(new KeybindEditScreen(this, this.profile, this.selected, false));
        } else if (event == this.eventsButton) {
            this.client.displayScreen(new KeyBindingEditor(this, this.profile, this.selected, false));
        }
    }
}
