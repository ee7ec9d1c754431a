package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in blueGrey: the same screen as yellow, with the blueGrey.css stylesheet. */
public class blueGrey extends yellow {
}
