// Stand-in for the image loading library's request options: only the default image is used; size, transform and cache settings are ignored.
package unnamed;

public class LoadOptions {
    public int defaultImage;

    public LoadOptions transformWith(ScaleStrategy strategy, ScaleTransformation transformation) {
        return this;
    }

    public LoadOptions setOption(LoadOptionKeys key, Object value) {
        return this;
    }

    public LoadOptions setSize(int width, int height) {
        return this;
    }

    public LoadOptions setDefaultImage(int resId) {
        defaultImage = resId;
        return this;
    }

    public LoadOptions diskCacheStrategy(DiskCachePolicy policy) {
        return this;
    }

    public LoadOptions skipMemoryCache(boolean skip) {
        return this;
    }
}
