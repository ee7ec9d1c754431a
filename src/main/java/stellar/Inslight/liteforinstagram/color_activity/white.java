package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in white: the same screen as yellow, with the white.css stylesheet. */
public class white extends yellow {
}
