/*
 * Server-side base for the wallet callback Binder interface. onTransact lets Binder handle system
 * codes, checks the interface token on application codes, and then passes every call to the
 * subclass's dispatchTransaction.
 */
package wallet.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class WalletCallbackStub extends Binder implements IInterface {
    protected WalletCallbackStub(String interfaceDescriptor) {
        // The descriptor is fixed; the argument is ignored.
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Codes above 0xFFFFFF lie past LAST_CALL_TRANSACTION and are system transactions such as
        // ping or dump; when the superclass handles one, dispatch is skipped.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, parcel, parcel2, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token differs from the
            // descriptor attached in the constructor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, parcel, parcel2, flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException;
}
