package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in red: the same screen as yellow, with the red.css stylesheet. */
public class red extends yellow {
}
