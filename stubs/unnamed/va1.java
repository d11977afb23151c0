// Stand-in for the ads SDK's client holder: gives the flag reader.
package unnamed;

public final class va1 {
    public static final va1 d = new va1();
    public final FlagReader c = new FlagReader();
}
