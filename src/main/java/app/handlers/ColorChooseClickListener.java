/*
 * Opens a screen chosen by the colour the user picked on the colour-choosing activity. A click
 * reads the activity's colorHex and compares it with a fixed list of colour strings in order. The
 * first match starts its activity through Utils.startActivity. A missing choice or an unlisted
 * colour only shows a toast. Only the activity is stored here, so each click uses whatever
 * colorHex holds at that moment.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.activity.stellar_WebActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;
import stellar.Inslight.liteforinstagram.color_activity.amber;
import stellar.Inslight.liteforinstagram.color_activity.black;
import stellar.Inslight.liteforinstagram.color_activity.blueGrey;
import stellar.Inslight.liteforinstagram.color_activity.cyan;
import stellar.Inslight.liteforinstagram.color_activity.grey;
import stellar.Inslight.liteforinstagram.color_activity.indigo;
import stellar.Inslight.liteforinstagram.color_activity.lightBlue;
import stellar.Inslight.liteforinstagram.color_activity.orange;
import stellar.Inslight.liteforinstagram.color_activity.pink;
import stellar.Inslight.liteforinstagram.color_activity.purple;
import stellar.Inslight.liteforinstagram.color_activity.red;
import stellar.Inslight.liteforinstagram.color_activity.teal;
import stellar.Inslight.liteforinstagram.color_activity.white;
import stellar.Inslight.liteforinstagram.color_activity.yellow;
import util.Utils;

public class ColorChooseClickListener implements View.OnClickListener {
    
    /**
     * Owning screen. ColorChooseCallback writes its colorHex field and this listener reads it.
     */
    public final stellar_colorchooseactivity activity;
    
    public ColorChooseClickListener(stellar_colorchooseactivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Null means no colour has been picked yet, so a toast asks for one and nothing opens.
        if (activity.colorHex == null) {
            Toast.makeText(activity, "please choose a color first", Toast.LENGTH_SHORT).show();
        } else if (activity.colorHex.equalsIgnoreCase("#ffffc107")) {
            Utils.startActivity(activity, amber.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff212121")) {
            Utils.startActivity(activity, black.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff607d8b")) {
            Utils.startActivity(activity, blueGrey.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff3C8D2F")) {
            Utils.startActivity(activity, stellar_WebActivity.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff00bcd4")) {
            Utils.startActivity(activity, cyan.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ffff5722")) {
            // This entry and the later "#fff44336" both open red.class. The chain stops at the
            // first match, so only one branch runs for any value.
            Utils.startActivity(activity, red.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff9e9e9e")) {
            Utils.startActivity(activity, grey.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ffffffff")) {
            Utils.startActivity(activity, white.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff3f51b5")) {
            Utils.startActivity(activity, indigo.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff8bc34a")) {
            Utils.startActivity(activity, lightBlue.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ffff9800")) {
            Utils.startActivity(activity, orange.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ffe91e63")) {
            Utils.startActivity(activity, pink.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff9c27b0")) {
            Utils.startActivity(activity, purple.class);
        } else if (activity.colorHex.equalsIgnoreCase("#fff44336")) {
            Utils.startActivity(activity, red.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ff009688")) {
            Utils.startActivity(activity, teal.class);
        } else if (activity.colorHex.equalsIgnoreCase("#ffffeb3b")) {
            Utils.startActivity(activity, yellow.class);
        } else {
            Toast.makeText(activity, "Please choose color", Toast.LENGTH_SHORT).show();
        }
    }
}
