/*
 * Unbinds the client from the review service when a service is held, clearing binding flag,
 * service and connection, and in every case then calls handleUnbound.
 */
package app.review.service;

final class UnbindServiceTask extends CompletionTaskRunnable {
    final ReviewServiceClient reviewManager;

    UnbindServiceTask(ReviewServiceClient manager) {
        reviewManager = manager;
    }

    @Override
    public final void execute() {
        if (ReviewServiceClient.getService(reviewManager) != null) {
            ReviewServiceClient.getLogger(reviewManager).zzd("Unbind from service.");
            ReviewServiceClient manager = reviewManager;
            // The connection must still be set here; it is nulled only after unbindService, which
            // needs the ServiceConnection the client registered.
            ReviewServiceClient.getContext(manager).unbindService(ReviewServiceClient.getServiceConnection(manager));
            ReviewServiceClient.setBinding(reviewManager, false);
            ReviewServiceClient.setService(reviewManager, null);
            ReviewServiceClient.setServiceConnection(reviewManager, null);
        }
        ReviewServiceClient.handleUnbound(reviewManager);
    }
}
