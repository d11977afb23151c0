/*
 * Holds one cropped bitmap in a static field that screens share.
 */
package unnamed;

import android.graphics.Bitmap;

public class CropCache {
    public static Bitmap croppedBitmap;
}
