// Stand-in for the ads SDK's adapter loader: plain; nothing is loaded.
package unnamed;

import android.content.Context;

public final class ep1 {
    public static ep1 b;

    public void a(Context context, String id) {
    }
}
