package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in grey: the same screen as yellow, with the grey.css stylesheet. */
public class grey extends yellow {
}
