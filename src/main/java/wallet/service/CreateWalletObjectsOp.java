/*
 * Queued operation for creating wallet objects. When the API framework runs it, doExecute casts
 * the connected client to ApiClient and forwards the request and session id, then reports a
 * success status.
 */
package wallet.service;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;

import app.gms.StatusFailedResultImpl;

final class CreateWalletObjectsOp extends StatusFailedResultImpl {
    final CreateWalletObjectsRequest request;
    final int sessionId;

    CreateWalletObjectsOp(WalletObjectsApi api, GoogleApiClient client, CreateWalletObjectsRequest request, int sessionId) {
        super(client);
        this.request = request;
        this.sessionId = sessionId;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast requires the connected client to be an ApiClient; any other type throws
        // ClassCastException.
        executeWith((ApiClient) anyClient);
    }

    protected final void executeWith(ApiClient client) {
        client.createWalletObjects(request, sessionId);
        // Success is set only after createWalletObjects returns; if that call throws, setResult is
        // never reached.
        setResult(Status.RESULT_SUCCESS);
    }
}
