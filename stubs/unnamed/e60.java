// Stand-in for the ads SDK's banner view: an empty view; nothing is fetched or drawn.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class e60 extends FrameLayout {
    public e60(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(c60 size) {
    }

    public void a(b60 request) {
    }
}
