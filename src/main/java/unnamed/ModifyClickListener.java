/*
 * Toggles FilterFragment's section 2 when clicked.
 */
package unnamed;

import android.view.View;

public class ModifyClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public ModifyClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FilterFragment.toggleSection(fragment, 2);
    }
}
