// Stand-in for the support library's fragment activity: w() gives the framework's fragment manager.
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public class ec extends Activity {
    public FragmentManager w() {
        return getFragmentManager();
    }
}
