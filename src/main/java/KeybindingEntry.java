/*
 * One row of a KeybindingList, showing a binding's single command on the left and its key name on
 * the right. The constructor and update together force the binding's config to hold exactly one
 * command, falling back to "/help", and copy it into binding.command. draw inverts its background
 * choice for the selected row, and onClick toggles the list's selection and marks the list dirty.
 */
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class KeybindingEntry extends WidgetRow {
    KeyBind binding;
    TextLabel nameLabel = new TextLabel("", true, Integer.MAX_VALUE);
    TextLabel keyLabel = new TextLabel("", true, 0xFFFF00);
    final KeybindingList list;

    public KeybindingEntry(KeybindingList keybindingList, KeyBind binding) {
        this.list = keybindingList;
        this.binding = binding;
        // Construction also disables the binding. A command list of any size other than one is
        // replaced by an empty list, so the next update sets it to ["/help"]; e.g. ["/a", "/b"]
        // ends up as "/help".
        if (binding.commandConfig == null) {
            binding.commandConfig = new CommandConfig();
        }
        if (binding.commandConfig.commands == null || binding.commandConfig.commands.size() != 1) {
            binding.commandConfig.commands = new ArrayList<>(1);
        }
        binding.enabled = false;
        addWidget(Placement.builder().align(Anchor2.LEFT).offset(new Anchor(OFFSET, .0f)).build(), nameLabel);
        addWidget(Placement.builder().align(Anchor2.RIGHT).offset(new Anchor(-OFFSET, .0f)).build(), keyLabel);
    }

    @Override
    public void draw(boolean edge, Anchor mouse){
        try {
            // The selected row gets the opposite of the two background values an unselected row
            // would get for the same edge flag.
            if(list.selected == binding){
                edge = !edge;
            }
            int palette = edge ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            DrawUtil.drawRect(0, 0, (int)size.getX(), (int)size.getY(), palette);
            super.draw(edge, mouse);
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    @Override
    public void update(){
        try {
            if(binding.commandConfig == null){
                binding.commandConfig = new CommandConfig();
            }
            if(binding.commandConfig.commands == null || binding.commandConfig.commands.size() != 1){
                binding.commandConfig.commands = Collections.singletonList("/help");
            }
            // get(0) cannot fail here because the checks above leave exactly one element.
            binding.command = binding.commandConfig.commands.get(0);
            keyLabel.setText(KeyNames.getKeyName(binding.key == null ? -1 : binding.key.getKeyCode()));
            keyLabel.update();
            float ellipsisWidth = ClientHolder.getInstance().fontRenderer.getStringWidth("...");
            // The command's space is the row width minus 4, minus the key label, minus the
            // ellipsis. For a 200-wide row with a 30-wide key label and a 10-wide "...", that is
            // 156. A command that wraps to more than one line at that width shows only its first
            // line plus "...".
            float room = size.getX() - 4f - keyLabel.size.getX() - ellipsisWidth;
            List<String> lines = ClientHolder.getInstance().fontRenderer.listFormattedStringToWidth(binding.command, (int)room);
            if (lines.size() == 1) {
                this.nameLabel.setText(binding.command);
            } else {
                this.nameLabel.setText(lines.get(0) + "...");
            }
            this.nameLabel.update();
            super.update();
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    @Override
    public void onClick(boolean mousedown, Anchor mouse, DrawState state){
        try {
            if(state instanceof IndexHolder
                    && mousedown && ((IndexHolder)state).index == 0) {
                if(this.list.selected == binding){
                    this.list.selected = null;
                }else {
                    this.list.selected = binding;
                }
                this.list.dirty = true;
                state.consume();
            }
            super.onClick(mousedown, mouse, state);
        } catch (Throwable e) {
            Object hook = ExceptionHooks.handler;
            if (hook != null) {
                ((Consumer) hook).accept(e);
            }
            throw rethrow(e);
        }
    }

    public static final float OFFSET = 2;

    // Throws the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
