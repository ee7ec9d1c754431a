/*
 * Opens one history entry in stellar_DownloadViewActivity. Each list row gets its own listener
 * holding the adapter and the row's position. A click passes that position as "imgpos", sets
 * "istrue" to 1, and slides the new screen in from the right.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import stellar.Inslight.liteforinstagram.R;
import stellar.Inslight.liteforinstagram.activity.stellar_DownloadViewActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_Download_history;

public class DownloadHistoryItemListener implements View.OnClickListener {
    
    public final int position;
    public final stellar_Download_history.HistoryAdapter adapter;
    
    public DownloadHistoryItemListener(stellar_Download_history.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // The adapter's downloadHistory activity is both the intent's context and the activity
        // that launches it.
        Intent intent = new Intent(adapter.downloadHistory, stellar_DownloadViewActivity.class);
        intent.putExtra("imgpos", position);
        intent.putExtra("istrue", 1);
        adapter.downloadHistory.startActivity(intent);
        adapter.downloadHistory.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
