// Stand-in for the image loading library's entry point: one shared loader; nothing is cached.
package unnamed;

import android.content.Context;

public class ImageLoader {
    static final ImageLoader INSTANCE = new ImageLoader();
    public RequestRetriever requestRetriever = new RequestRetriever();

    public static ImageLoader getInstance(Context context) {
        return INSTANCE;
    }

    public static LoadRequestManager with(Context context) {
        return new LoadRequestManager(INSTANCE, context);
    }
}
