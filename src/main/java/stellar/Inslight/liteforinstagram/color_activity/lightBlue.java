package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in lightBlue: the same screen as yellow, with the lightBlue.css stylesheet. */
public class lightBlue extends yellow {
}
