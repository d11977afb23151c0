// Stand-in for the cropping library's view: no edge detection; the crop area is the whole image.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public Bitmap image;
    public Rect area;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowGuideLine(boolean show) {
    }

    public void setLineColor(int color) {
    }

    public void setImageToCrop(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFullImgCrop() {
        area = new Rect(0, 0, image.getWidth(), image.getHeight());
    }

    /**
     * Needs area from setFullImgCrop and copies that rectangle as is, whereas the library warps
     * the image to its four crop points.
     */
    public Bitmap crop() {
        Bitmap out = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(image, -area.left, -area.top, null);
        return out;
    }
}
