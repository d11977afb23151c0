/*
 * Shows one thumbnail per filter. The cell at selectedPosition gets the mycolor background and the
 * others get white. Taps report the position and its thumbnail to an ItemSelectListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.es.documentscanner.R;

import java.util.ArrayList;

/**
 * One thumbnail a filter; the selected one is marked with the accent colour.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    public Context context;
    public ArrayList<Bitmap> thumbnails;
    public ItemSelectListener listener;
    /**
     * The first thumbnail starts out selected. The adapter never changes this itself, so the
     * caller must set it and refresh.
     */
    public int selectedPosition = 0;

    public FilterAdapter(Context context, ArrayList<Bitmap> thumbnails, ItemSelectListener listener) {
        this.context = context;
        this.thumbnails = thumbnails;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        holder.thumbImage.setImageBitmap(thumbnails.get(position));
        // Each bind resets the background, so recycled cells don't keep the highlight of an
        // earlier position.
        holder.itemView.setBackgroundColor(context.getResources().getColor(position == selectedPosition ? R.color.mycolor : R.color.white));
        // The thumbnail is fetched again at click time from the position captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(position, thumbnails.get(position)));
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;

        public FilterHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.imgfilter);
        }
    }
}
