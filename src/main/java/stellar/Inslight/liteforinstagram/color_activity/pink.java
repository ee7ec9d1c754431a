package stellar.Inslight.liteforinstagram.color_activity;

/** The web screen in pink: the same screen as yellow, with the pink.css stylesheet. */
public class pink extends yellow {
}
