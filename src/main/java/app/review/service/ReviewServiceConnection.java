/*
 * Receives Android bind callbacks for the review service and moves the work onto the client's
 * handler: a connection posts a ServiceConnectedTask carrying the new binder, a disconnection
 * posts a ServiceDisconnectedTask. Both events are logged with the component name before posting.
 */
package app.review.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ReviewServiceConnection implements ServiceConnection {
    final ReviewServiceClient reviewManager;

    ReviewServiceConnection(ReviewServiceClient reviewServiceClient, ServiceBindingToken token) {
        reviewManager = reviewServiceClient;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        ReviewServiceClient.getLogger(reviewManager).zzd("ServiceConnectionImpl.onServiceConnected(%s)", name);
        ReviewServiceClient reviewServiceClient = reviewManager;
        // Android delivers these callbacks on the main thread; posting moves the state change onto
        // the handler's thread, ordered after work already posted there.
        reviewServiceClient.getHandler().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ReviewServiceClient.getLogger(reviewManager).zzd("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        ReviewServiceClient reviewServiceClient = reviewManager;
        reviewServiceClient.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
