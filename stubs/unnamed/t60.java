// Stand-in for the ads SDK's ad listener: holds a binder.
package unnamed;

import android.os.IBinder;

public final class t60 {
    public IBinder l;
}
