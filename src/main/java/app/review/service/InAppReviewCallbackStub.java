/*
 * Base binder that receives in-app review callbacks from the service process: it registers itself
 * under the callback interface descriptor, checks the interface token on incoming calls, and hands
 * each call on to the subclass's dispatchTransaction.
 */
package app.review.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppReviewCallbackStub extends Binder implements IInterface {
    protected InAppReviewCallbackStub(String str) {
        // attachInterface lets queryLocalInterface on this binder return the object itself when
        // called in the same process.
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // codes above the user range are system transactions handled by Binder
        if (i <= 16777215) {
            // enforceInterface throws SecurityException when the parcel carries another
            // descriptor, so mismatched calls never reach dispatchTransaction.
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        // Reached for checked user calls and for system codes Binder left unhandled; the
        // subclass's return value becomes the transaction result.
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    protected abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException;
}
