/*
 * Paste button for the DownloadPosts screen. It copies the clipboard's first text item into the
 * activity's URL field.
 */
package app.handlers;

import android.content.ClipData;
import android.view.View;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

public class DownloadPostsPasteListener implements View.OnClickListener {
    
    public final DownloadPosts activity;
    
    public DownloadPostsPasteListener(DownloadPosts activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        ClipData clipData = activity.clipboardManager.getPrimaryClip();
        // An empty clipboard, or one with no items, leaves the field unchanged.
        if (clipData != null && clipData.getItemCount() > 0) {
            CharSequence text = clipData.getItemAt(0).getText();
            // An item that holds only a URI or an intent has null text and is skipped.
            if (text != null) {
                activity.urlField.setText(text.toString());
            }
        }
    }
}
