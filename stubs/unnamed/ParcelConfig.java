// Stand-in for the ads SDK's parcelable config: fields 1 to 7.
package unnamed;

public final class ParcelConfig {
    public final int a, b, c, d, f, g;
    public final String e;

    public ParcelConfig(int a, int b, int c, int d, String e, int f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
