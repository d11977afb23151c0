// Stand-in for the support library's list: a scrolling column (or row) that makes and binds a holder per item,
// spanCount of them to a row, with the item decorations' offsets as margins.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private LinearLayoutManager layout = new LinearLayoutManager(VERTICAL, false);
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.list = this;
        rebuild();
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Makes and binds a holder for every item at once, unlike the library, which creates holders
     * only for items in view and recycles them as it scrolls.
     */
    void rebuild() {
        removeAllViews();
        holders.clear();
        boolean vertical = layout.orientation == VERTICAL;
        FrameLayout scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        LinearLayout items = new LinearLayout(getContext());
        items.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        scroller.addView(items);
        addView(scroller);
        LinearLayout row = items;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (vertical && i % layout.spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layout.spanCount);
                items.addView(row);
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            holders.add(holder);
            LinearLayout.LayoutParams params = vertical
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            row.addView(holder.itemView, params);
            Rect offsets = new Rect();
            // All decorations write into one Rect that is not cleared between them, unlike the
            // library, which resets it for each decoration and adds up their offsets.
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, holder.itemView, this, new State());
            }
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            adapter.onBindViewHolder(holder, i);
        }
    }

    void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void notifyDataSetChanged() {
            if (list != null) {
                list.rebuild();
            }
        }

        public void notifyItemChanged(int position) {
            if (list != null) {
                list.rebind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state);
    }

    public static class State {
    }
}
