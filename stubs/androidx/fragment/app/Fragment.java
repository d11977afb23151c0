// Stand-in for the support library's fragment: the framework's fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
