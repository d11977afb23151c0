/*
 * Runs each launch on a new LaunchThread, so launch returns without waiting.
 */
package unnamed;

public final class AsyncLauncher implements Launcher {
    @Override 
    public final void launch(String str) {
        new LaunchThread(str).start();
    }
}
