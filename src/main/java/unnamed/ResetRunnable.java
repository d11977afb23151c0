package unnamed;

/**
 * Renders the original page again and selects the first (plain) filter; ShowFilteredTask also
 * resets the sliders.
 */
public class ResetRunnable implements Runnable {
    public final FilterFragment fragment;

    public ResetRunnable(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new ApplyFilterTask(new FilterSelectListener(fragment), 0).run();
    }
}
