// Stand-in for the ads SDK's settings manager: keeps the listeners and the setup flags; nothing is fetched.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class md1 {
    private static md1 h;
    public final ArrayList<k70> a = new ArrayList<>();
    public final Object b = new Object();
    public AdSettingsService c;
    public boolean d, e;
    public kd1 g;

    public static synchronized md1 a() {
        if (h == null) {
            h = new md1();
        }
        return h;
    }

    public String b() {
        return "";
    }

    public void c() {
    }

    public void d(Context context) {
        c = new AdSettingsService();
    }
}
