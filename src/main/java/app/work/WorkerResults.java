/*
 * Static helpers that complete a WorkManager SettableFuture with a retry or a failure result, plus
 * a prefixed log tag.
 */
package app.work;

import androidx.work.ListenableWorker;

import androidx.work.impl.utils.futures.SettableFuture;

import androidx.work.Logger;

public abstract class WorkerResults {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    /**
     * Returns the result of set, which is false when the future already holds a result.
     */
    public static final boolean setRetryResult(SettableFuture future) {
        return future.set(ListenableWorker.Result.retry());
    }

    public static final boolean setFailureResult(SettableFuture future) {
        return future.set(ListenableWorker.Result.failure());
    }
}
