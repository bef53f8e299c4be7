/*
 * Runs on the client's handler after the service disconnects, notifying the client before clearing
 * its service reference and binding flag.
 */
package app.review.service;

final class ServiceDisconnectedTask extends CompletionTaskRunnable {
    final ReviewServiceConnection connection;

    ServiceDisconnectedTask(ReviewServiceConnection connection2) {
        connection = connection2;
    }

    @Override
    public final void execute() {
        // handleDisconnected runs while the old service is still set.
        ReviewServiceClient.handleDisconnected(connection.reviewManager);
        ReviewServiceClient.setService(connection.reviewManager, null);
        ReviewServiceClient.setBinding(connection.reviewManager, false);
    }
}
