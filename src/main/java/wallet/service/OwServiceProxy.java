/*
 * Base for client-side Binder proxies. Subclasses get a parcel already stamped with the interface
 * token, write their arguments, then hand it to transactAndRecycle, which sends it one-way.
 */
package wallet.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OwServiceProxy implements IInterface {
    private final IBinder remote;
    private final String interfaceDescriptor;

    protected OwServiceProxy(IBinder remote, String interfaceDescriptor) {
        this.remote = remote;
        // The descriptor is fixed; the argument is ignored.
        this.interfaceDescriptor = "com.google.android.gms.wallet.internal.IOwService";
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    protected final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token goes first so the receiving stub's enforceInterface check can match it.
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }

    protected final void transactAndRecycle(int methodId, Parcel parcel) throws RemoteException {
        try {
            // Because the call is one-way with a null reply parcel, it returns without waiting and
            // no result comes back.
            remote.transact(methodId, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally frees the parcel even when transact throws, so callers must not
            // use it afterwards.
            parcel.recycle();
        }
    }
}
