// Stand-in for the ads SDK's launch thread: a thread named after the string; nothing is fetched.
package unnamed;

public final class LaunchThread extends Thread {
    public LaunchThread(String str) {
        super(str);
    }
}
