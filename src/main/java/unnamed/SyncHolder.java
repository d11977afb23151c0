/*
 * Owns one SyncState, created with each holder and never replaced.
 */
package unnamed;

public final class SyncHolder {
    public final SyncState syncState;

    public SyncHolder() {
        this.syncState = new SyncState();
    }
}
