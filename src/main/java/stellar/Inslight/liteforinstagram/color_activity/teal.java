package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in teal: the same screen as yellow, with the teal.css stylesheet. */
public class teal extends yellow {
}
