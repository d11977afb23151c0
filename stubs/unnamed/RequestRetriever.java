// Stand-in for the image loading library's manager lookup: a new request manager for the activity.
package unnamed;

import android.app.Activity;

public class RequestRetriever {
    public LoadRequestManager forActivity(Activity activity) {
        return ImageLoader.with(activity);
    }
}
