/*
 * Passes clicks on the progress view, with the fragment, to FilterFragment.ignoreClick.
 */
package unnamed;

import android.view.View;

public class ProgressClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public ProgressClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FilterFragment.ignoreClick(fragment, view);
    }
}
