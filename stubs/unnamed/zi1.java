// Stand-in for the ads SDK's delay-rendering listener proxy: wraps a binder.
package unnamed;

import android.os.IBinder;

public final class zi1 implements bj1 {
    public final IBinder a;

    public zi1(IBinder binder) {
        this.a = binder;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
