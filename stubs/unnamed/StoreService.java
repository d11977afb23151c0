// Stand-in for the measurement service: holds its backend.
package unnamed;

public final class StoreService {
    public final Backend backend = new Backend();

    public static final class Backend {
        public boolean ready;
        public DataStore store;

        public void verifyReady() {
            if (!ready) {
                throw new IllegalStateException("Backend not ready");
            }
        }
    }
}
