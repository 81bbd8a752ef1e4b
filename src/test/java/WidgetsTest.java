/*
 * Tests single widgets without a host: hover tooltips, text filtering and length cap, disabled
 * buttons, slider clamping and scrolling, and failure reporting through ExceptionHooks. Each
 * widget is built, positioned or focused directly and driven by its own input methods.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class WidgetsTest {

    @Test
    void hoverLabelShowsItsTooltipAfter500Ms() throws Exception {
        TextListPanel tooltip = new TextListPanel(Collections.singletonList("tip"));
        HoverLabel label = new HoverLabel("label", false, tooltip);
        label.setPosition(10, 10);

        // Rendering with the mouse at 12 12, inside the label placed at 10 10, starts the hover
        // timer.
        label.render(12, 12);
        assertTrue(label.getSubElements().isEmpty());
        Thread.sleep(520);
        // No further render is needed; the tooltip shows once 500 ms have passed.
        assertEquals(Collections.singletonList(tooltip), label.getSubElements());
        label.render(0, 0);
        assertTrue(label.getSubElements().isEmpty());
    }

    @Test
    void textInputFiltersTypedAndWrittenTextAndCutsAtItsMaxLength() {
        BorderedPanel field = new BorderedPanel(new TextFilterAdapter());
        field.writeText("a\u00a7b\u007fc");
        // The field is not focused yet, so the typed 'd' is dropped.
        field.keyTyped('d', 0);
        assertEquals("abc", field.getText());

        field.onClick(5, 5);
        field.keyTyped('\n', 28);
        field.keyTyped('d', 0);
        field.keyTyped((char) 0, 14);
        field.keyTyped('e', 0);
        field.writeText("012345678901234567890123456789");
        // "abce" is 4 characters, so only the first 28 of the 30 written digits fit under the cap
        // of 32.
        assertEquals("abce0123456789012345678901234567", field.getText());
        // Clicking at 500, outside the field, before typing; either way the length must stay at
        // 32.
        field.onClick(500, 5);
        field.keyTyped('x', 0);
        assertEquals(32, field.getText().length());
    }

    @Test
    void disabledButtonTakesNoPress() {
        List<ClickEvent> clicked = new ArrayList<>();
        TexturedButton button = new TexturedButton(100, 20, "b", clicked::add);
        button.enabled = false;
        assertFalse(button.onClick(5, 5));
        button.enabled = true;
        assertTrue(button.onClick(5, 5));
        // The button is 100 wide, so x 105 misses it and the callback runs only for the one
        // enabled press.
        assertFalse(button.onClick(105, 5));
        assertEquals(Collections.singletonList(button), clicked);
    }

    @Test
    void sliderClampsItsValueAndScrollsOneStepOnlyWhileHoveredAndUnlocked() {
        SliderControl slider = new SliderControl(100, 20, "n", 50, 0, 10);
        // The start value 50 is clamped to the maximum 10.
        assertEquals(10, slider.getValue());
        slider.setValue(-3);
        assertEquals(0, slider.getValue());

        // Scrolling is ignored until a draw has seen the mouse over the slider.
        assertFalse(slider.handleScroll(5));
        slider.drawComponent(5, 5);
        assertTrue(slider.handleScroll(5));
        // A scroll of 5 still moves one step, from 0 to 1.
        assertEquals(1, slider.getValue());
        slider.locked = true;
        assertFalse(slider.handleScroll(1));
        assertEquals("n: 1", slider.formatter.format(slider));
    }

    @Test
    void failureReachesTheHandlerAndIsRethrown() {
        List<Throwable> reported = new ArrayList<>();
        ExceptionHooks.handler = reported::add;
        try {
            KeybindingEditorScreen screen = new KeybindingEditorScreen(null, new CommandConfig());
            // A null parent makes layoutWidgets throw; the same exception must reach the handler
            // once.
            NullPointerException thrown = assertThrows(NullPointerException.class, screen::layoutWidgets);
            assertEquals(Collections.singletonList(thrown), reported);
        } finally {
            // The handler is static, so it is reset to keep it from reaching later tests.
            ExceptionHooks.handler = null;
        }
    }
}
