/**
 * The side of a WidgetRow a widget is placed against.
 */
public enum Anchor2 {
    LEFT,
    RIGHT
}
