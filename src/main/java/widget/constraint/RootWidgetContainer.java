package widget.constraint;

/** The container at the root of a layout; it lays out its own children. */
public class RootWidgetContainer extends WidgetContainer {
}
