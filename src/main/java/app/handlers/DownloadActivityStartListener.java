package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.activity.stellar_Download_Activity;

public class DownloadActivityStartListener implements View.OnClickListener {
    
    public final stellar_Download_Activity activity;
    
    public DownloadActivityStartListener(stellar_Download_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Each click makes a new task, and imageUrl is read at click time.
        activity.new FileInfoTask().execute(new String[]{activity.imageUrl});
    }
}
