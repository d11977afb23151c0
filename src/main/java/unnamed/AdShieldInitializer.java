/*
 * Decides once whether the ad-shield feature is on. A double-checked lock on the shared initLock
 * reads a flag and, if it is on, tries to build an event logger. It then stores the result in the
 * owner's enabled field and opens initLock.
 */
package unnamed;

public final class AdShieldInitializer implements Runnable {
    public final AdShieldState owner;

    @Override
    public final void run() {
        if (this.owner.enabled == null) {
            synchronized (AdShieldState.initLock) {
                // Checked again inside the lock because another thread may have set enabled while
                // this one waited.
                if (this.owner.enabled == null) {
                    boolean z = false;
                    try {
                        // If reading the flag throws IllegalStateException, the feature stays off.
                        z = AdFlags.ADSHIELD_ENABLED.get().booleanValue();
                    } catch (IllegalStateException e) {
                    }
                    if (z) {
                        try {
                            AdShieldState.logger = new EventLogger(this.owner.host.context, "ADSHIELD", null);
                        } catch (Throwable th) {
                            // If the logger cannot be built, the feature is turned off rather than
                            // left on without it.
                            z = false;
                        }
                    }
                    this.owner.enabled = Boolean.valueOf(z);
                    AdShieldState.initLock.open();
                }
            }
        }
    }

    public AdShieldInitializer(AdShieldState state) {
        this.owner = state;
    }
}
