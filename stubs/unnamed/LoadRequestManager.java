// Stand-in for the image loading library's request manager: starts requests with its default options.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class LoadRequestManager {
    public ImageLoader imageLoader;
    public Context context;
    public LoadOptions options = new LoadOptions();

    public LoadRequestManager(ImageLoader imageLoader, Context context) {
        this.imageLoader = imageLoader;
        this.context = context;
    }

    public void setOptions(LoadOptions options) {
        this.options = options;
    }

    public ImageRequestBuilder asBitmap() {
        return new ImageRequestBuilder(imageLoader, this, Bitmap.class, context);
    }
}
