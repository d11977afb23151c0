// Stand-in for the analytics event logger: plain; nothing is logged.
package unnamed;

import android.content.Context;

public final class EventLogger {
    public EventLogger(Context context, String tag, String account) {
    }
}
