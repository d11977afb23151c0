// Stand-in for the ads SDK's logger: plain; nothing is logged.
package unnamed;

public final class ch0 {
    public static void n3(String message) {
    }

    public static void M3(String message, Throwable error) {
    }
}
