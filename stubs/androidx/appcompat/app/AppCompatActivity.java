// Stand-in for the support library's compat activity: its back dispatcher pops a fragment, else finishes.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            if (!getFragmentManager().popBackStackImmediate()) {
                finish();
            }
        }
    }
}
