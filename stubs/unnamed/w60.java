// Stand-in for the ads SDK's ad options and their builder: plain.
package unnamed;

public final class w60 {
    public w60(a builder) {
    }

    public static final class a {
    }
}
