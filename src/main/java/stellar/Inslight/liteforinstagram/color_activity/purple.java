package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in purple: the same screen as yellow, with the purple.css stylesheet. */
public class purple extends yellow {
}
