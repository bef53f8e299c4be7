/*
 * Runs on the client's handler after the service connects: it stores the binder as the zzf
 * service, notifies the client, clears the binding flag, then runs every queued pending task in
 * order and empties the queue.
 */
package app.review.service;

import android.os.IBinder;

import java.util.List;

final class ServiceConnectedTask extends CompletionTaskRunnable {
    final ReviewServiceConnection connection;
    final IBinder binder;

    ServiceConnectedTask(ReviewServiceConnection connection2, IBinder iBinder) {
        connection = connection2;
        binder = iBinder;
    }

    @Override
    public final void execute() {
        ReviewServiceClient.setService(connection.reviewManager, ReviewServiceStub.asInterface(binder));
        ReviewServiceClient.handleConnected(connection.reviewManager);
        ReviewServiceClient.setBinding(connection.reviewManager, false);
        // Tasks run only after the service is set, and the list is cleared only after the loop, so
        // it is not changed while being walked.
        for (Runnable runnable : (List<Runnable>) ReviewServiceClient.getPendingTasks(connection.reviewManager)) {
            runnable.run();
        }
        ReviewServiceClient.getPendingTasks(connection.reviewManager).clear();
    }
}
