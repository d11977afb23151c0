/*
 * Sends a click on this view to the hosting activity's back handling, so it behaves like the
 * system back button.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public BackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
