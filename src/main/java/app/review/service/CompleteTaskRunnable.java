/*
 * Adapts a completion task so it runs through the review service client: executing it passes the
 * client and the wrapped task to ReviewServiceClient.handleTask.
 */
package app.review.service;

import com.google.android.gms.tasks.TaskCompletionSource;

final class CompleteTaskRunnable extends CompletionTaskRunnable {
    final ReviewServiceClient reviewManager;
    final CompletionTaskRunnable task;

    CompleteTaskRunnable(ReviewServiceClient manager, TaskCompletionSource completionSource, CompletionTaskRunnable taskRunnable) {
        super(completionSource);
        reviewManager = manager;
        task = taskRunnable;
    }

    /**
     * Anything handleTask throws is caught by the base run method and set on this runnable's own
     * completion source.
     */
    @Override
    public final void execute() {
        ReviewServiceClient.handleTask(reviewManager, task);
    }
}
