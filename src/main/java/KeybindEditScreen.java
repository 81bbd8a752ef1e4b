/*
 * Edits one key bind's name and its single command on a screen with two labeled text inputs and
 * two buttons. initWidgets fills the inputs from the bind's current values, and layoutWidgets
 * places them around the screen center. On save, onAction writes the inputs back into the bind.
 * The second button and, for a new bind, Escape remove the bind from its profile. Saving and
 * removal both close the screen before persisting the mod's config.
 */
import java.util.ArrayList;

public class KeybindEditScreen extends WidgetScreen implements ActionListener {

    private final KeyBind bind;
    private final KeybindCategory profile;
    private Panel panel;
    private HoverLabel bindNameLabel;
    private TextInput bindNameField;
    private HoverLabel commandLabel;
    private TextInput commandField;
    private ClickEvent saveButton;
    private ClickEvent cancelButton;
    private final boolean newBind;

    public KeybindEditScreen(Screen parent, KeybindCategory profile, KeyBind bind, boolean newBind) {
        super(parent);
        this.profile = profile;
        this.bind = bind;
        this.newBind = newBind;
    }

    /**
     * Removes the bind from its profile's list, closes the screen, then persists. Both the second
     * button and Escape on a new bind use this path.
     */
    private void deleteBind() {
        profile.keybinds.remove(bind);
        close();
        Mod.instance.saveConfig();
    }

    @Override
    public void onAction(ClickEvent button) {
        if (button == saveButton) {
            // The name is stored exactly as typed. The command config is always replaced, so an
            // empty command field leaves the bind with a fresh config that this method gives no
            // command.
            bind.name = bindNameField.getText();
            bind.commandConfig = new CommandConfig();
            if (commandField.getText().length() != 0) {
                String command = commandField.getText();
                // Adds a leading slash when one is missing, so "say hi" is stored as "/say hi"
                // while "/home" is kept as it is.
                if (!command.startsWith("/") && !command.equals("//") && !command.equals("/")) {
                    command = "/" + command;
                }
                bind.commandConfig.commands = new ArrayList<>();
                bind.commandConfig.commands.add(command);
            }
            // Clears the press, hold and release configs so that only commandConfig carries the
            // command.
            bind.pressCommand = null;
            bind.holdCommand = null;
            bind.releaseCommand = null;
            close();
            Mod.instance.saveConfig();
        } else if (button == cancelButton) {
            deleteBind();
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        // 1 is the Escape key code
        if (keyCode == 1) {
            // An unsaved new bind is discarded, while an existing bind is left untouched.
            if (newBind) {
                deleteBind();
            } else {
                close();
            }
        }
    }

    @Override
    protected void layoutWidgets() {
        // Everything is lifted 50 px and shares a left edge 100 px left of center. Cancel starts
        // at center, just right of the 100 px wide save button. For a height of 240, the name
        // label sits at y 20 and both buttons at y 120.
        int offset = -50;
        bindNameLabel.setPosition(width / 2 - 100, height / 2 - 50 + offset);
        bindNameField.setPosition(width / 2 - 100, height / 2 - 30 + offset);
        commandLabel.setPosition(width / 2 - 100, height / 2 + offset);
        commandField.setPosition(width / 2 - 100, height / 2 + 20 + offset);
        saveButton.setPosition(width / 2 - 100, height / 2 + 50 + offset);
        cancelButton.setPosition(width / 2, height / 2 + 50 + offset);
        panel.setBounds(0, 0, width, height);
    }

    @Override
    protected void initWidgets() {
        panel = new Panel();

        bindNameLabel = new HoverLabel(I18n.translate("core.keybinding.binding_name"), false);
        bindNameField = new BorderedPanel(200, 20, new TextFilterAdapter());
        bindNameField.writeText(bind.name);

        commandLabel = new HoverLabel(I18n.translate("core.keybinding.command"), false);
        commandField = new BorderedPanel(200, 20, new TextFilterAdapter());
        // Only the first command is shown. The checks cover a config or list that is null or
        // empty.
        if (bind.commandConfig != null && bind.commandConfig.commands != null && bind.commandConfig.commands.size() > 0) {
            commandField.writeText(bind.commandConfig.commands.get(0));
        }
        commandField.setMaxLength(400);

        saveButton = new TexturedButton(100, 20, I18n.translate("core.keybinding.save"), this);
        cancelButton = new TexturedButton(100, 20, newBind ? I18n.translate("core.keybinding.cancel") : I18n.translate("core.keybinding.delete"), this);

        panel.addElements(bindNameLabel, bindNameField, saveButton, cancelButton, commandLabel, commandField);
        widgets.add(panel);
        mainPanel = panel;
    }

    @Override
    protected void onDestroy() {
    }
}
