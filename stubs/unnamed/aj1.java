// Stand-in for the ads SDK's delay-rendering listener stub class.
package unnamed;

public final class aj1 {
    public static int k;
}
