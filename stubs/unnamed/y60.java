// Stand-in for the ads SDK's app-event listener: holds a binder.
package unnamed;

import android.os.IBinder;

public final class y60 {
    public IBinder m;
}
