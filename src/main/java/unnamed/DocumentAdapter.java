/*
 * Binds a list of page image files to grid cells. Each cell decodes its file and reports taps to
 * the given listener with the position and the file.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.es.documentscanner.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One grid cell a page, showing its image.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.PageHolder> {
    public Context context;
    /**
     * The caller's list is stored by reference, so the adapter sees later changes to it after
     * notify calls.
     */
    public ArrayList<File> files;
    public OnItemClickListener listener;

    public DocumentAdapter(Context context, ArrayList<File> files, OnItemClickListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(context).inflate(R.layout.item_document, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        File file = files.get(position);
        // Decodes the full image on the UI thread at each bind. A file that can't be decoded
        // yields null, which leaves the cell without an image.
        holder.pageImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        // The position and file are captured when the cell is bound and passed to the listener
        // unchanged.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position, file));
    }

    public class PageHolder extends RecyclerView.ViewHolder {
        public ImageView pageImage;

        public PageHolder(View view) {
            super(view);
            // The view is looked up once per holder and reused across binds.
            pageImage = view.findViewById(R.id.imgpage);
        }
    }
}
