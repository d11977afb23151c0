// Stand-in for the camera library's background worker: runs each task on its own thread.
package unnamed;

public class WorkerExecutor {
    public static void execute(Runnable task) {
        new Thread(task).start();
    }
}
