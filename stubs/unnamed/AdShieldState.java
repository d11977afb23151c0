// Stand-in for the ads SDK's AdShield state: the enabled flag, its lock and the logger.
package unnamed;

import android.content.Context;
import android.os.ConditionVariable;

public final class AdShieldState {
    public static final ConditionVariable initLock = new ConditionVariable();
    public static EventLogger logger;
    public final Host host;
    public Boolean enabled;

    public AdShieldState(Context context) {
        this.host = new Host(context);
    }

    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
