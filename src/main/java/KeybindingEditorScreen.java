/*
 * Lets the user edit a command list as one text field. The stored commands are shown without their
 * slashes and joined with '|'. Pressing save splits the text back into slash-prefixed commands,
 * writes them into the shared CommandConfig and closes the screen. initWidgets builds the widgets
 * that layoutWidgets then positions around the screen centre, so it must run first. Each method
 * routes any throwable to ExceptionHooks.handler when one is set before rethrowing it.
 */
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class KeybindingEditorScreen extends WidgetScreen implements ActionListener {
    /**
     * onAction changes this object in place, so whoever passed it in sees the new command list
     * after the screen closes.
     */
    private final CommandConfig config;
    private Panel panel;
    private HoverLabel commandsLabel;
    private TextInput commandField;
    private ClickEvent saveButton;
    public KeybindingEditorScreen(Screen parent, CommandConfig config) {
        super(parent);
        this.config = config;
    }

    @Override
    protected void initWidgets() {
        try {
            this.panel = new Panel();
            commandsLabel = new HoverLabel(I18n.translate("core.keybinding.commands"), false);
            commandField = new BorderedPanel(200, 20, new TextFilterAdapter());
            commandField.setMaxLength(400);
            // When prefilling, only entries starting with '/' are kept, each without its slash,
            // e.g. ["/home", "/spawn", "say"] becomes "home|spawn".
            if(config.commands != null && config.commands.size() != 0){
                commandField.writeText(config.commands.stream().filter(e -> {
                            try {
                                return e.startsWith("/");
                            } catch (Throwable t) {
                                Object hook = ExceptionHooks.handler;
                                if (hook != null) {
                                    ((Consumer) hook).accept(t);
                                }
                                throw rethrow(t);
                            }
                        })
                        .map(e -> {
                            try {
                                return e.substring(1);
                            } catch (Throwable t) {
                                Object hook = ExceptionHooks.handler;
                                if (hook != null) {
                                    ((Consumer) hook).accept(t);
                                }
                                throw rethrow(t);
                            }
                        })
                        .collect(Collectors.joining("|")));
            }
            saveButton = new TexturedButton(100, 20, I18n.translate("core.keybinding.save"), this);
            panel.addElements(commandsLabel, commandField, saveButton);
            widgets.add(panel);
            // The panel is both added to widgets and stored in the inherited mainPanel field.
            mainPanel = panel;
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    @Override
    protected void layoutWidgets() {
        try {
            // Positions are offsets from the centre. The label and the 200-wide field share the
            // left edge width/2-100, and the 100-wide button is centred at width/2-50. For a
            // 400x300 screen: label at (100,100), field at (100,120), button at (150,205).
            commandsLabel.setPosition(width / 2 - 100, height / 2 - 50);
            commandField.setPosition(width / 2 - 100, height / 2 - 30);
            saveButton.setPosition(width / 2 - 50, height / 2 + 55);
            panel.setBounds(0, 0, width, height);
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    public void onAction(ClickEvent button) {
        try {
            // The text is split on '|', blank pieces are dropped, and the rest are trimmed and
            // prefixed with '/': "home| spawn | " gives ["/home", "/spawn"].
            config.commands = Arrays.stream(commandField.getText().split("\\|"))
                    .filter((e) -> {
                        try {
                            return !e.trim().equals("");
                        } catch (Throwable t) {
                            Object hook = ExceptionHooks.handler;
                            if (hook != null) {
                                ((Consumer) hook).accept(t);
                            }
                            throw rethrow(t);
                        }
                    })
                    .map(e -> {
                        try {
                            return "/" + e.trim();
                        } catch (Throwable t) {
                            Object hook = ExceptionHooks.handler;
                            if (hook != null) {
                                ((Consumer) hook).accept(t);
                            }
                            throw rethrow(t);
                        }
                    })
                    .collect(Collectors.toList());
            // An empty result is stored as null, which initWidgets also treats as having no
            // commands.
            if(config.commands.size() == 0){
                config.commands = null;
            }
            // Closing only after the assignment means the config already holds the parsed list
            // when the screen goes away.
            close();
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    @Override
    protected void keyTyped(char character, int code) {
        try {
            // Any other key code is ignored here; only code 1 closes the screen, and it does so
            // without saving.
            if(code == 1){
                close();
            }
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    // Throws the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
