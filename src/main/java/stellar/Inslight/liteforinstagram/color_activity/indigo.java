package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in indigo: the same screen as yellow, with the indigo.css stylesheet. */
public class indigo extends yellow {
}
