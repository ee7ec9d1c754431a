package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in amber: the same screen as yellow, with the amber.css stylesheet. */
public class amber extends yellow {
}
