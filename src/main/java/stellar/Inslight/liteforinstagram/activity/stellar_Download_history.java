/*
 * Shows the files in a folder named after the app under public Documents as a three-column grid of
 * Glide thumbnails. onCreate creates the folder, fills the static listFile with absolute paths in
 * reversed listing order, and hands a HistoryAdapter to the RecyclerView. The adapter reads
 * listFile by position and gives each image a DownloadHistoryItemListener for that position. When
 * external storage is not mounted, the empty text is shown instead.
 */
package stellar.Inslight.liteforinstagram.activity;

import app.handlers.DownloadHistoryBackListener;
import app.handlers.DownloadHistoryItemListener;
import app.handlers.LoadingPermissionActivity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stellar.Inslight.liteforinstagram.R;

public class stellar_Download_history extends LoadingPermissionActivity {
    public RecyclerView recyclerView;
    public ImageView backButton;
    /**
     * Static, so the paths outlive this activity and are shared by every instance; the adapter
     * counts and indexes into it.
     */
    public static String[] listFile;
    public File folder;
    public File[] filelist;
    public TextView emptyText;

    /**
     * Static entry point so an outside handler can trigger the same back handling as the system
     * back button.
     */
    public static void goBack(stellar_Download_history downloadHistory) {
        downloadHistory.backPressedDispatcher.onBackPressed();
    }

    @Override
    public void onBackPressed()
    {

        backPressedDispatcher.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.stellar_activity_download_history);

        recyclerView=findViewById(R.id.my_recycler_view);
        backButton=findViewById(R.id.backButton);
        emptyText=findViewById(R.id.empty_text);
        backButton.setOnClickListener(new DownloadHistoryBackListener(this));

        // "mounted" is the value of Environment.MEDIA_MOUNTED; otherwise folder stays null and the
        // empty text is shown below.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();

        }
        else{


        String documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "";
            folder = new File(documentsDir + File.separator + getString(R.string.app_name));
            // Because the folder is created here, exists() below is false only when storage is not
            // mounted or creation failed.
            folder.mkdirs();



        }

        if(folder == null || !folder.exists()){
            emptyText.setVisibility(View.VISIBLE);

        }
        else{
            emptyText.setVisibility(View.INVISIBLE);
            if(folder.isDirectory()){


                filelist=folder.listFiles();
                listFile=new String[filelist.length];
                for(int i=0;i<filelist.length;i++){
                    listFile[i]=filelist[i].getAbsolutePath();
                }

            }
            // Newest files first
            List<String> list = Arrays.asList(listFile);
            // Arrays.asList is backed by the array, so the reverse rewrites listFile in place;
            // toArray then copies the result into a new array.
            Collections.reverse(list);
            listFile = list.toArray(new String[0]);


            // Each pass sets the same kind of adapter and a three-column grid; with no files no
            // pass runs, and the RecyclerView gets no adapter.
            for (int i = 0; i < listFile.length; i++) {

                recyclerView.setAdapter(new stellar_Download_history.HistoryAdapter());
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));


            }
        }


    }


    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
        /**
         * Reference to the outer activity, kept for code that receives the adapter.
         */
        public final stellar_Download_history downloadHistory = stellar_Download_history.this;



        @Override
        public int getItemCount() {
            return listFile.length;
        }


        @Override
        public void onBindViewHolder(final HistoryViewHolder holder, final int i) {

            BitmapFactory.decodeFile(listFile[i]);

            RequestBuilder<Drawable> requestBuilder = Glide.with(stellar_Download_history.this).load(listFile[i]);
            requestBuilder.thumbnail(0.1f);
            requestBuilder.into(holder.imageView);

            // Each bind creates a new listener that carries the adapter and the bound position.
            holder.imageView.setOnClickListener(new DownloadHistoryItemListener(this,i));

        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.stellar_downloaded_history_card, parent, false);
            return new HistoryViewHolder(itemView);
        }

        public class HistoryViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;


            public HistoryViewHolder(View view) {
                super(view);


                imageView=view.findViewById(R.id.image);


            }
        }
    }
}
