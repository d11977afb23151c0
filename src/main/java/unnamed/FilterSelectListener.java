/*
 * Adapter selection callback: shows the fragment's progress overlay, then runs ApplyFilterTask for
 * the tapped index on a new thread.
 */
package unnamed;

import android.view.View;

public class FilterSelectListener implements ItemSelectListener {
    public final FilterFragment fragment;

    public FilterSelectListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int index, Object obj) {
        fragment.progressLayout.setVisibility(View.VISIBLE);
        new Thread(new ApplyFilterTask(this, index)).start();
    }
}
