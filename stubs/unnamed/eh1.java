// Stand-in for the ads SDK's publisher options: holds a banner.
package unnamed;

public final class eh1 {
    public ge1 p;

    public eh1(w60 options) {
    }
}
