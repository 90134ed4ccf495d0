// Stand-in for a renamed Firebase measurement worker thread; nothing runs on it here.
package app.measurement;

public class TaskWorker {
    public void checkOnWorkerThread() {
    }
}
