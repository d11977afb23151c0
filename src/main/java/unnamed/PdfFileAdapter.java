/*
 * Lists files in a RecyclerView. Each row shows the file's name, its modified time and a thumbnail
 * loaded through ImageLoader with ic_pdf as the default image. Each row also gets open, delete and
 * share listeners that capture its position. deleteFile removes a file from disk and from the
 * list, then rebinds every row.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.es.documentscanner.PdfActivity;
import com.es.documentscanner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class PdfFileAdapter extends RecyclerView.Adapter {
    public PdfActivity activity;
    public ArrayList<File> files;

    public PdfFileAdapter(PdfActivity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    /**
     * Static so that click listeners can call it with the adapter and a row index.
     */
    public static void deleteFile(PdfFileAdapter adapter, int i) {
        try {
            File file = new File(String.valueOf(adapter.files.get(i)));
            if (file.exists()) {
                // The list changes only when the disk delete succeeds; a file that no longer
                // exists leaves the list untouched.
                if (file.delete()) {
                    adapter.files.remove(i);
                    // A full rebind matters because listeners capture positions; after a removal,
                    // later rows shift down one and need new indices.
                    adapter.notifyDataSetChanged();
                    System.out.println("file Deleted :" + file);
                    return;
                }
                System.out.println("file not Deleted :" + adapter.files.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_albumlist, viewGroup, false));
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frameLayout;
        public TextView nameText;
        public ImageView deleteButton;
        public TextView timeText;
        public ImageView shareButton;
        public ImageView thumbView;

        public FileViewHolder(View view) {
            super(view);
            frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
            thumbView = (ImageView) view.findViewById(R.id.setthumb);
            nameText = (TextView) view.findViewById(R.id.setname);
            timeText = (TextView) view.findViewById(R.id.settime);
            deleteButton = (ImageView) view.findViewById(R.id.delete);
            shareButton = (ImageView) view.findViewById(R.id.share);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        File file = this.files.get(i);
        fileViewHolder.nameText.setText(file.getName());
        // Uses a 12-hour clock with an AM/PM marker and two spaces between date and time.
        fileViewHolder.timeText.setText(AppUtils.formatDate(file.lastModified(), "dd/MM/yyyy  hh:mm:ss aa"));
        LoadOptions options = new LoadOptions();
        ((LoadOptions) ((LoadOptions) ((LoadOptions) options.transformWith(ScaleStrategy.STANDARD, new ScaleTransformation())).setOption(LoadOptionKeys.BOOLEAN_FLAG, Boolean.TRUE)).setSize(0, 0)).setDefaultImage(R.drawable.ic_pdf);
        // Fails fast with this message if the adapter was built without an activity.
        Objects.requireNonNull(this.activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        LoadRequestManager requestManager = ImageLoader.getInstance(this.activity).requestRetriever.forActivity(this.activity);
        // The request manager is obtained per activity and shared, so its options are set under
        // its own lock.
        synchronized (requestManager) {
            requestManager.setOptions(options);
        }
        ((ImageRequestBuilder) new ImageRequestBuilder(requestManager.imageLoader, requestManager, Drawable.class, requestManager.context).load(this.files.get(i)).transformWith(ScaleStrategy.STANDARD, new ScaleTransformation())).intoView(fileViewHolder.thumbView);
        fileViewHolder.frameLayout.setOnClickListener(new OpenFileClickListener(this, i));
        fileViewHolder.deleteButton.setOnClickListener(new DeleteFileClickListener(this, i));
        fileViewHolder.shareButton.setOnClickListener(new ShareFileClickListener(this, i));
    }
}
