// Stand-in for the ads SDK's flag list: one flag with its default value.
package unnamed;

import android.content.Context;

public final class ze1 {
    public static final qe1<Boolean> j3 = new qe1<>(false);

    public static void a(Context context) {
    }
}
