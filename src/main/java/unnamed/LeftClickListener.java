/*
 * Calls the filter fragment's resetAsync when clicked.
 */
package unnamed;

import android.view.View;

public class LeftClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public LeftClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetAsync();
    }
}
