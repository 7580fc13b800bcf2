// Stand-in for the Play services Task: a result that tells its listeners whether it succeeded.
package com.google.android.gms.tasks;

/**
 * Lacks most of the library's methods, such as getResult and isComplete.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
