// Stand-in for the image loading library's request: decodes the file afresh and delivers on the main thread.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.concurrent.Executor;

public class ImageRequestBuilder extends LoadOptions {
    public String path;

    public ImageRequestBuilder(ImageLoader imageLoader, LoadRequestManager manager, Class<?> type, Context context) {
        defaultImage = manager.options.defaultImage;
    }

    public ImageRequestBuilder load(Object model) {
        path = String.valueOf(model);
        return this;
    }

    @Override
    public ImageRequestBuilder diskCacheStrategy(DiskCachePolicy policy) {
        return this;
    }

    @Override
    public ImageRequestBuilder skipMemoryCache(boolean skip) {
        return this;
    }

    /**
     * The file is decoded on the calling thread and only delivery goes through the executor,
     * unlike the library, which loads in the background.
     */
    public void intoTarget(ImageTarget target, Object listener, ImageRequestBuilder request, Executor executor) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        executor.execute(() -> {
            if (bitmap != null) target.onResourceReady(bitmap, null);
            else target.onLoadFailed(null);
        });
    }

    public void intoView(ImageView view) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ExecutorHolder.EXECUTOR.execute(() -> {
            if (bitmap != null) view.setImageBitmap(bitmap);
            else view.setImageResource(defaultImage);
        });
    }
}
