/*
 * Holds one process-wide instance, which either static getter returns. It has a cached thread pool
 * that reuses idle threads or starts new ones, and a Handler on the main looper.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs TaskCallbacks on a worker thread and hands their results back to the main thread. */
public final class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public static TaskExecutor getExecutor() {
        return instance;
    }

    public <Result> void execute(TaskCallback<Result, ?> task) {
        workers.execute(() -> {
            // If doInBackground throws, the exception ends that worker task and onPostExecute is
            // never posted.
            Result result = task.doInBackground();
            post(() -> task.onPostExecute(result));
        });
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
