// Stand-in for the ads SDK's interstitial ad: a load answers at once with an ad; showing it does nothing.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class fc0 {
    public static void a(Context context, String adUnitId, b60 request, LoadCallback callback) {
        callback.onLoaded(new fc0());
    }

    public void d(Activity activity) {
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(fc0 ad);

        public abstract void onFailed();
    }
}
