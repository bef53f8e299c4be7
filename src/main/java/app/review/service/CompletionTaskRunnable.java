/*
 * Base Runnable for review-service work whose failures are reported through an optional Tasks
 * completion source: run calls the subclass's execute and turns any thrown Exception into a failed
 * task.
 */
package app.review.service;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CompletionTaskRunnable implements Runnable {
    private final TaskCompletionSource completionSource;

    /**
     * With no source, setException does nothing, so exceptions from execute are discarded.
     */
    CompletionTaskRunnable() {
        this.completionSource = null;
    }

    public CompletionTaskRunnable(@Nullable TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Nullable
    final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Only Exception is caught; an Error still propagates to the running thread.
            setException(e);
        }
    }

    /**
     * Do work for concrete task implementation.
     */
    protected abstract void execute();

    public final void setException(Exception e) {
        TaskCompletionSource completionSource2 = this.completionSource;
        if (completionSource2 != null) {
            // trySetException does not throw if the task is already complete, so a failure
            // arriving after a result is ignored.
            completionSource2.trySetException(e);
        }
    }
}
