/*
 * Implements WalletObjects by wrapping each request in a CreateWalletObjectsOp and queueing it on
 * the caller's client, so the service call happens only when that operation runs.
 */
package wallet.service;

import android.annotation.SuppressLint;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.wobs.WalletObjects;

public final class WalletObjectsApi implements WalletObjects {
    @Override
    @SuppressLint("MissingRemoteException")
    public final void createWalletObjects(GoogleApiClient googleApiClient, CreateWalletObjectsRequest createWalletObjectsRequest, int requestCode) {
        googleApiClient.enqueue(new CreateWalletObjectsOp(this, googleApiClient, createWalletObjectsRequest, requestCode));
    }
}
