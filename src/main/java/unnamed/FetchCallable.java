/*
 * On call, makes the owner's backend check it is ready, checks the store was initialized, then
 * queries it with the three strings captured at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final StoreService owner;
    public final String identifier;
    public final String label;
    public final String extra;

    @Override
    public final Object call() {
        this.owner.backend.verifyReady();
        DataStore store = this.owner.backend.store;
        StateChecks.checkInitialized(store);
        return store.query(this.identifier, this.label, this.extra);
    }

    public FetchCallable(StoreService service, String str, String str2, String str3) {
        this.owner = service;
        this.identifier = str;
        this.label = str2;
        this.extra = str3;
    }
}
