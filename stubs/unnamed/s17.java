// Stand-in for the GPU filter library's offscreen renderer: draws the pipeline's image at the renderer's size.
package unnamed;

import android.graphics.Bitmap;

public class s17 {
    public int width, height;
    public p17 pipeline;

    public s17(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void c(p17 pipeline) {
        this.pipeline = pipeline;
    }

    public Bitmap b() {
        return Bitmap.createScaledBitmap(pipeline.image, width, height, true);
    }

    public void a() {
    }
}
