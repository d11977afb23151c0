// Stand-in for the image loading library's callback executor: runs each callback on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public static final Executor EXECUTOR = task -> new Handler(Looper.getMainLooper()).post(task);
}
