/**
 * Edits one key binding held in a category's keybind list. initWidgets builds the widgets and
 * seeds the name field and both interval sliders from the binding, layoutWidgets places them
 * around the screen centre, and onAction routes clicks by comparing the event against the stored
 * widget fields. The four command buttons open a sub-screen on the matching command slot, save
 * copies the field and slider values back into the binding, and cancel removes the binding; each
 * of these two then closes the screen and saves the mod config.
 */
public class KeyBindingEditor extends WidgetScreen implements ActionListener {
    private final KeyBind binding;
    private final KeybindCategory bindingRegistry;
    private ClickEvent cancelButton;
    private ClickEvent onDownButton;
    private ClickEvent whileDownButton;
    private SliderControl whileDownIntervalSlider;
    private HoverLabel nameLabel;
    private ClickEvent whileUpButton;
    private ClickEvent onUpButton;
    private ClickEvent saveButton;
    private SliderControl whileUpIntervalSlider;
    private TextInput nameField;
    private Panel rootPanel;
    /**
     * When true, the cancel button is labelled cancel and key code 1 also discards the binding;
     * when false, the button is labelled delete and key code 1 only closes.
     */
    private final boolean cancelMode;

    public KeyBindingEditor(Screen parent, KeybindCategory bindingRegistry, KeyBind binding, boolean cancelMode) {
        super(parent);
        this.bindingRegistry = bindingRegistry;
        this.binding = binding;
        this.cancelMode = cancelMode;
    }

    /**
     * The binding is removed before the config is saved, so the saved config no longer holds it.
     */
    private void removeAndClose() {
        this.bindingRegistry.keybinds.remove(this.binding);
        this.close();
        Mod.instance.saveConfig();
    }

    @Override
    public void onAction(ClickEvent event) {
        // Each command slot is created on first use, so the sub-screen always gets a non-null
        // object already attached to the binding, with this screen as its parent.
        if (event == this.onUpButton) {
            if (this.binding.onUpCommand == null) {
                this.binding.onUpCommand = new CommandConfig();
            }
            this.client.displayScreen(new KeybindingEditorScreen(this, this.binding.onUpCommand));
        } else if (event == this.onDownButton) {
            if (this.binding.onDownCommand == null) {
                this.binding.onDownCommand = new CommandConfig();
            }
            this.client.displayScreen(new KeybindingEditorScreen(this, this.binding.onDownCommand));
        } else if (event == this.whileUpButton) {
            if (this.binding.whileUpCommand == null) {
                this.binding.whileUpCommand = new CommandConfig();
            }
            this.client.displayScreen(new KeybindingEditorScreen(this, this.binding.whileUpCommand));
        } else if (event == this.whileDownButton) {
            if (this.binding.whileDownCommand == null) {
                this.binding.whileDownCommand = new CommandConfig();
            }
            this.client.displayScreen(new KeybindingEditorScreen(this, this.binding.whileDownCommand));
        } else if (event == this.saveButton) {
            // Only the name and the two intervals are copied here; the command slots are left
            // alone because the binding already holds them.
            this.binding.name = this.nameField.getText();
            this.binding.whileUpInterval = this.whileUpIntervalSlider.getValue();
            this.binding.whileDownInterval = this.whileDownIntervalSlider.getValue();
            this.close();
            Mod.instance.saveConfig();
        } else if (event == this.cancelButton) {
            this.removeAndClose();
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        // Other keys are ignored; outside cancel mode this close keeps the binding but drops any
        // name or interval changes not yet saved.
        if (keyCode == 1) {
            if (this.cancelMode) {
                this.removeAndClose();
            } else {
                this.close();
            }
        }
    }

    @Override
    protected void layoutWidgets() {
        // Every row is shifted up by 50. On a 400 by 300 screen the left column starts at x 100
        // and the right at x 200, just past the 100-wide buttons, and rows sit at y 50, 70, 100,
        // 125, 150, 175 and 200.
        final int extra = -50;
        // Reads fields assigned in initWidgets, so it only works once that method has run.
        this.nameLabel.setPosition(this.width / 2 - 100, this.height / 2 - 50 + extra);
        this.nameField.setPosition(this.width / 2 - 100, this.height / 2 - 30 + extra);
        this.onUpButton.setPosition(this.width / 2 - 100, this.height / 2 + extra);
        this.whileUpButton.setPosition(this.width / 2 - 100, this.height / 2 + 25 + extra);
        this.whileUpIntervalSlider.setPosition(this.width / 2, this.height / 2 + 25 + extra);
        this.onDownButton.setPosition(this.width / 2 - 100, this.height / 2 + 50 + extra);
        this.whileDownButton.setPosition(this.width / 2 - 100, this.height / 2 + 75 + extra);
        this.whileDownIntervalSlider.setPosition(this.width / 2, this.height / 2 + 75 + extra);
        this.saveButton.setPosition(this.width / 2 - 100, this.height / 2 + 100 + extra);
        this.cancelButton.setPosition(this.width / 2, this.height / 2 + 100 + extra);
        this.rootPanel.setBounds(0, 0, this.width, this.height);
    }

    @Override
    protected void initWidgets() {
        this.rootPanel = new Panel();
        this.nameLabel = new HoverLabel(I18n.translate("core.keybinding.binding_name"), false);
        this.nameField = new BorderedPanel(200, 20, new TextFilterAdapter());
        this.nameField.writeText(this.binding.name);
        this.saveButton = new TexturedButton(100, 20, I18n.translate("core.keybinding.save"), this);
        this.cancelButton = new TexturedButton(100, 20, this.cancelMode ? I18n.translate("core.keybinding.cancel") : I18n.translate("core.keybinding.delete"), this);
        this.onUpButton = new TexturedButton(100, 20, I18n.translate("core.keybinding.on_up"), this);
        this.onDownButton = new TexturedButton(100, 20, I18n.translate("core.keybinding.on_down"), this);
        this.whileUpButton = new TexturedButton(100, 20, I18n.translate("core.keybinding.while_up"), this);
        this.whileDownButton = new TexturedButton(100, 20, I18n.translate("core.keybinding.while_down"), this);
        // Both sliders start at the binding's stored interval and span 500 to 20000.
        this.whileUpIntervalSlider = new SliderControl(100, 20, I18n.translate("core.keybinding.interval"), this.binding.whileUpInterval, 500, 20000);
        this.whileDownIntervalSlider = new SliderControl(100, 20, I18n.translate("core.keybinding.interval"), this.binding.whileDownInterval, 500, 20000);
        this.rootPanel.addElements(this.nameLabel, this.nameField, this.saveButton, this.cancelButton, this.onUpButton, this.onDownButton, this.whileUpButton, this.whileUpIntervalSlider, this.whileDownButton, this.whileDownIntervalSlider);
        // The root panel is the only widget added and also the main panel, and layoutWidgets
        // stretches it over the whole screen.
        super.widgets.add(this.rootPanel);
        super.mainPanel = this.rootPanel;
    }

    @Override
    protected void onShow() {
    }
}
