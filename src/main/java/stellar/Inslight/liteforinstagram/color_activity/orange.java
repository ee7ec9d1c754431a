package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in orange: the same screen as yellow, with the orange.css stylesheet. */
public class orange extends yellow {
}
