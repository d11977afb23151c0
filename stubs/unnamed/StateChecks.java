// Stand-in for the SDK's precondition checks.
package unnamed;

public final class StateChecks {
    public static void checkInitialized(Object obj) {
        if (obj == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
