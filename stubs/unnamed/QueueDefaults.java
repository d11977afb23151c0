// Stand-in for the ads SDK's queue defaults.
package unnamed;

public final class QueueDefaults {
    public static final int CAPACITY = 11;
}
