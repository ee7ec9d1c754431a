package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in cyan: the same screen as yellow, with the cyan.css stylesheet. */
public class cyan extends yellow {
}
