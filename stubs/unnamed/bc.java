// Stand-in for the support library's fragment: R(...) is its onCreateView, i() its activity, A() its resources.
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class bc extends Fragment {
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R(inflater, container, savedInstanceState);
    }

    public Activity i() {
        return getActivity();
    }

    public Resources A() {
        return getResources();
    }
}
