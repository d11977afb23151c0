// Stand-in for the ads SDK's banner size: keeps the width in dp.
package unnamed;

import android.content.Context;

public final class c60 {
    public final int width;

    private c60(int width) {
        this.width = width;
    }

    public static c60 a(Context context, int width) {
        return new c60(width);
    }
}
