/*
 * Passes clicks on this view, with the fragment, to FilterFragment.ignoreClick.
 */
package unnamed;

import android.view.View;

public class MainClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public MainClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FilterFragment.ignoreClick(fragment, view);
    }
}
