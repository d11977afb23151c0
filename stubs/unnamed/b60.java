// Stand-in for the ads SDK's ad request and its builder: plain.
package unnamed;

public final class b60 {
    public b60(a builder) {
    }

    public static final class a {
    }
}
