// Stand-in for the support library's fragment transaction, over the framework's FragmentTransaction.
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public abstract class zc {
    public boolean h = true;
    public boolean g;
    public String i;
    public final FragmentTransaction transaction;

    public zc(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    // Operation 1 adds the fragment to the container.
    public void d(int containerId, Fragment fragment, String tag, int operation) {
        if (operation == 1) {
            transaction.add(containerId, fragment, tag);
        }
    }

    public int c() {
        if (g) {
            transaction.addToBackStack(i);
        }
        return transaction.commit();
    }
}
