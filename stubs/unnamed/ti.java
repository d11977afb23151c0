// Stand-in for the support library's pager adapter: a() is the page count, instantiateItem makes a page's view.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ti {
    public abstract int a();

    public abstract View instantiateItem(ViewGroup container, int position);
}
