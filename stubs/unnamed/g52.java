// Stand-in for the ads SDK's ad web view: holds one flag.
package unnamed;

public final class g52 {
    public boolean o;
}
