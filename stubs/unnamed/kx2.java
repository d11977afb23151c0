// Stand-in for the ads SDK's ad loader: holds the ad view.
package unnamed;

public final class kx2 {
    public g52 b;
}
