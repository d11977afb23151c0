/*
 * Lists folders by name. folders holds the full list and shown holds the rows on screen. The inner
 * SearchFilter rebuilds shown from folders by a case-insensitive substring match and then
 * refreshes the whole list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.es.documentscanner.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One row a folder, by name. SearchFilter narrows the shown rows to the names that contain the
 * search text.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    public Context context;
    public ArrayList<File> folders;
    public ArrayList<File> shown;
    public OnItemClickListener listener;

    public FolderAdapter(Context context, ArrayList<File> folders, OnItemClickListener listener) {
        this.context = context;
        this.folders = folders;
        // A separate list so that filtering never removes entries from folders.
        this.shown = new ArrayList<>(folders);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        File folder = shown.get(position);
        holder.nameText.setText(folder.getName());
        // The position indexes shown, so after a search it can differ from the folder's index in
        // folders.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position, folder));
    }

    public class FolderHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public FolderHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtname);
        }
    }

    /**
     * Inner class, so it is created from an adapter instance and changes that adapter's lists.
     */
    public class SearchFilter {
        public void filter(String text) {
            shown.clear();
            for (File folder : folders) {
                // Empty text matches every name, so filtering with "" restores the full list.
                if (folder.getName().toLowerCase().contains(text.toLowerCase())) {
                    shown.add(folder);
                }
            }
            // The whole list is refreshed because any number of rows may have changed.
            notifyDataSetChanged();
        }
    }
}
