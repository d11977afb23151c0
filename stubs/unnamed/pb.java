// Stand-in for the support library's back-stack record: a zc on the given fragment manager.
package unnamed;

import android.app.FragmentManager;

public class pb extends zc {
    public pb(FragmentManager manager) {
        super(manager);
    }
}
