/*
 * Toggles FilterFragment's section 1 when clicked.
 */
package unnamed;

import android.view.View;

public class FilterClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FilterFragment.toggleSection(fragment, 1);
    }
}
