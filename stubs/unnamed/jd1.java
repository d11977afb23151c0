// Stand-in for the ads SDK's task that hands the initialization status to a listener.
package unnamed;

public final class jd1 implements Runnable {
    public final md1 manager;
    public final k70 listener;

    public jd1(md1 manager, k70 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
