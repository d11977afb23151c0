// Stand-in for a protobuf-lite message: gives its default instance.
package unnamed;

public final class kx4 {
    private static final kx4 DEFAULT_INSTANCE = new kx4();

    public static kx4 w() {
        return DEFAULT_INSTANCE;
    }
}
