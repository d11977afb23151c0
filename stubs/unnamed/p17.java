// Stand-in for the GPU filter library's render pipeline: keeps the image it is given; filters change nothing.
package unnamed;

import android.graphics.Bitmap;

public class p17 {
    public boolean n, o;
    public t17 m;
    public d17.ScaleType p;
    public Bitmap image;

    public p17(l17 filter) {
    }

    public void b() {
    }

    public void c() {
    }

    public void f(l17 filter) {
    }

    public void g(Bitmap bitmap, boolean recycle) {
        image = bitmap;
    }
}
