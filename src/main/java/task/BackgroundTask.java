package task;

/** Background work that reports no progress. */
public abstract class BackgroundTask<T> extends TaskCallback<T, Void> {
}
