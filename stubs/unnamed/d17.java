// Stand-in for the GPU filter library's image editor: holds the pipeline, its filter and the source image.
package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

public class d17 {
    public l17 b = new l17();
    public p17 a = new p17(b);
    public Bitmap c;

    public d17(FragmentActivity activity) {
    }

    public enum ScaleType {
        CENTER_CROP
    }
}
