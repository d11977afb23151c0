/*
 * Callback that sets owner.b.o to false on every call; an obj that is not a g52 makes the cast
 * throw ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class DisableFlagListener implements qk1 {

    public final kx2 owner;

    public DisableFlagListener(kx2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj, Map map) {
        kx2 owner = this.owner;
        g52 item = (g52) obj;
        owner.b.o = false;
    }
}
