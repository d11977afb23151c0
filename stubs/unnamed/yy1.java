// Stand-in for the ads SDK's main-thread handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class yy1 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
