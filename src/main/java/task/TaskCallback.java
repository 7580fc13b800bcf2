/*
 * Subclasses supply doInBackground, and the two hooks do nothing by default. publishProgress posts
 * through the TaskExecutor singleton's main-thread handler, so progress values reach
 * onProgressUpdate in the order they were posted.
 */
package task;

/**
 * A piece of background work: doInBackground runs on a worker thread of TaskExecutor;
 * onProgressUpdate and onPostExecute run on the main thread.
 */
public abstract class TaskCallback<Result, Progress> {

    public abstract Result doInBackground();

    public void onPostExecute(Result result) {
    }

    public void onProgressUpdate(Progress progress) {
    }

    /** Hands a progress value to onProgressUpdate on the main thread. */
    protected void publishProgress(Progress progress) {
        TaskExecutor.getInstance().post(() -> onProgressUpdate(progress));
    }
}
