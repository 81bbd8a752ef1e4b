/*
 * Tests the bind list end to end through the host, then tests ListLayout and DelegatingComponent
 * directly with fixed-size boxes. Host lines go through Main.handle, and draw() captures each
 * string a frame prints.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LayoutTest extends HostTest {

    @Test
    void listShowsBindsAndSelectsClearsAndOpensTheEditors() {
        this.start();
        KeybindCategory profile = Mod.instance.keybindManager.getProfile("default");
        profile.addKeybind("first").commandConfig = new CommandConfig();
        profile.keybinds.get(0).commandConfig.commands = new ArrayList<>(List.of("/home"));
        KeyBind second = profile.addKeybind("second");
        Mod.instance.saveConfig();
        Mod.instance.openBindList();

        String frame = this.draw();
        // The second row's text is 22 lower than the first: a row of 20 plus the gap of 2.
        assertTrue(frame.contains("[62,25] /home") && frame.contains("[62,47] /help"), frame);
        assertTrue(frame.contains("[234,25] NONE") && frame.contains("[83,216] Add"), frame);
        // The key name is right-aligned, so the shorter A starts further right than NONE: 252
        // against 234.
        host("setkey first 30");
        assertTrue(this.draw().contains("[252,25] A"));

        KeybindingList list = (KeybindingList) this.client.currentScreen;
        // A y of 45 falls in the second row, which spans 42 to 62: the list top of 20, then the
        // first row and the gap.
        host("click 100 45");
        assertSame(second, list.selected);
        assertTrue(this.draw().contains("Edit #e0e0e0"));
        // A second press on the selected row clears the selection, and Edit's text turns from
        // #e0e0e0 to grey.
        host("click 100 45");
        assertNull(list.selected);
        assertTrue(this.draw().contains("Edit #5f5f60"));
        host("click 140 215");
        assertSame(list, this.client.currentScreen);

        host("click 100 45", "click 200 215");
        assertTrue(this.client.currentScreen instanceof KeyBindingEditor);
        // The list is rebuilt when shown again and starts unselected, so the row is picked again
        // before Edit.
        host("key 1", "click 100 45", "click 140 215");
        assertTrue(this.client.currentScreen instanceof KeybindEditScreen);
        assertTrue(this.draw().contains("second"));
    }

    /** A child of a fixed size that records where it is drawn. */
    static class Box extends AbstractPanel {
        final List<String> seen = new ArrayList<>();

        Box(float width, float height) {
            super(new Vec2(width, height));
        }

        public void update() {
        }

        public void draw(boolean hovered, Anchor origin) {
            this.seen.add(MatrixStack.getY() + " " + hovered);
        }

        public void onClick(boolean hovered, Anchor origin, DrawState state) {
            this.seen.add("event " + hovered);
        }

        public void refresh() {
            this.seen.add("refresh");
        }
    }

    @Test
    void listLayoutStacksAlongItsDirection() {
        ListLayout down = new ListLayout(LayoutDirection.DOWN, 2, false, false);
        Box top = new Box(5, 10), bottom = new Box(5, 20);
        down.addChild(top);
        down.addChild(bottom);
        down.update();
        // The height is 10 + 2 + 20 = 32; the width, 5, comes from the children.
        assertEquals(32, down.size.getY());
        assertEquals(5, down.size.getX());
        // Origin (0, -15) puts the mouse 15 below the top: outside the first box (0 to 10) and
        // inside the second (12 to 32).
        down.draw(false, new Anchor(0, -15));
        assertEquals(List.of("0.0 false"), top.seen);
        assertEquals(List.of("12.0 true"), bottom.seen);

        ListLayout spaced = new ListLayout(LayoutDirection.DOWN, 2, true, false);
        spaced.addChild(new Box(5, 10));
        spaced.addChild(new Box(5, 20));
        spaced.update();
        assertEquals(34, spaced.size.getY());

        ListLayout up = new ListLayout(LayoutDirection.UP, 2, false, false);
        Box first = new Box(5, 10);
        up.addChild(first);
        up.addChild(new Box(5, 20));
        up.update();
        up.draw(false, Anchor.ORIGIN);
        // Going up, the first box is drawn at 32 and counts as hovered with the mouse at the
        // layout's corner.
        assertEquals("32.0 true", first.seen.get(0));
    }

    @Test
    void delegatingComponentForwardsToItsDelegateAndMirrorsItsSize() {
        DelegatingComponent component = new DelegatingComponent();
        component.update();
        Box box = new Box(7, 9);
        component.setDelegate(box);
        component.update();
        component.draw(true, Anchor.ORIGIN);
        component.onClick(false, Anchor.ORIGIN, new DrawState());
        component.refresh();
        assertEquals(7, component.size.getX());
        assertEquals(9, component.size.getY());
        // Each call reaches the box once, in order, with the hovered flag passed unchanged.
        assertEquals(List.of("0.0 true", "event false", "refresh"), box.seen);
    }
}
