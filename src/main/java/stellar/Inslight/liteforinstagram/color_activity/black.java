package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in black: the same screen as yellow, with the black.css stylesheet. */
public class black extends yellow {
}
