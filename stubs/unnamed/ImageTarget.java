// Stand-in for the image loading library's custom target: receives the decoded image or the failure.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget {
    public abstract void onResourceReady(Object resource, LoadTransition transition);

    public abstract void onLoadCleared(Drawable placeholder);

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
