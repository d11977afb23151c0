// Stand-in for the remote config: one instance; nothing is fetched, so every key reads as empty.
package unnamed;

public final class xk6 {
    private static final xk6 c = new xk6();

    public static xk6 a() {
        return c;
    }

    public String b(String key) {
        return "";
    }
}
