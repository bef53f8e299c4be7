/*
 * Pairs a GMS Task with a callback that may be attached before or after the task completes.
 * Delivery happens once both the completed task and a callback are present, whichever arrives
 * second. register assigns an id, stores the tracker in pendingTasks and posts it on the main
 * handler as a timeout. Either delivery or the timeout removes the entry.
 */
package app.gms;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicInteger;

import wallet.service.CallbackHandler;

final class TaskCompletionTracker implements OnCompleteListener, Runnable {
    static final Handler mainHandler = new CallbackHandler(Looper.getMainLooper());
    static final SparseArray pendingTasks = new SparseArray(2);
    private static final AtomicInteger idCounter = new AtomicInteger();
    int requestId;
    private TaskCompletionCallback callback;
    private Task task;

    /**
     * Removes the pending entry and cancels the timeout before delivering; a listener cleared with
     * clearCallback before completion receives nothing.
     */
    private final void notifyIfReady() {
        if (this.task != null && this.callback != null) {
            pendingTasks.delete(this.requestId);
            mainHandler.removeCallbacks(this);
            TaskCompletionCallback listener = this.callback;
            if (listener != null) {
                TaskCompletionCallback.deliver(listener, this.task);
            }
        }
    }

    public static TaskCompletionTracker register(Task task) {
        TaskCompletionTracker tracker = new TaskCompletionTracker();
        // Ids come from an atomic counter, so concurrent registrations get distinct keys.
        int id = idCounter.incrementAndGet();
        tracker.requestId = id;
        pendingTasks.put(id, tracker);
        mainHandler.postDelayed(tracker, AppProvisionModule.defaultTimeout());
        task.addOnCompleteListener(tracker);
        return tracker;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        this.task = task;
        notifyIfReady();
    }

    // Drops the pending entry once the timeout has passed.
    @Override
    public final void run() {
        pendingTasks.delete(this.requestId);
    }

    /**
     * Clears only when the given listener is the current one, so a stale listener cannot detach a
     * newer one.
     */
    public final void clearCallback(TaskCompletionCallback listener) {
        if (this.callback == listener) {
            this.callback = null;
        }
    }

    public final void setCallback(TaskCompletionCallback listener) {
        this.callback = listener;
        notifyIfReady();
    }
}
