/*
 * Holds one SharedService, created at class initialization and shared by all callers.
 */
package unnamed;

public final class SharedInstanceHolder {
    public final static SharedService instance = new SharedService();
}
