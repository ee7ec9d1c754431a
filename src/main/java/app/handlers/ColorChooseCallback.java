package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;

import colorpicker.ColorPickerView;

/**
 * Stores the chosen colour as the activity's colorHex: "#" and eight hex digits, alpha first.
 */
public class ColorChooseCallback implements ColorPickerView.OnColorSelectedListener {
    
    public final stellar_colorchooseactivity activity;
    
    public ColorChooseCallback(stellar_colorchooseactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.colorHex = String.format("#%08x", color);
    }
}
