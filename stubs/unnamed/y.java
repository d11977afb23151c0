// Stand-in for the support library's compat activity: q.a() is the default back (pop a fragment, else finish).
package unnamed;

public class y extends ec {
    public final BackDispatcher q = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            if (!getFragmentManager().popBackStackImmediate()) {
                finish();
            }
        }
    }
}
