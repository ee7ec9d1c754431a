/*
 * Click handler for the download viewer that opens the Instagram home page through an ACTION_VIEW
 * intent.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import stellar.Inslight.liteforinstagram.activity.stellar_DownloadViewActivity;

/**
 * The viewer's action button: opens Instagram with ACTION_VIEW, as the download screen's does.
 */
public class DownloadViewActionListener implements View.OnClickListener {

    public final stellar_DownloadViewActivity activity;

    public DownloadViewActionListener(stellar_DownloadViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Android sends this https link to whichever installed app claims it, such as the
        // Instagram app or a browser.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/")));
    }
}
