/*
 * Base for a client-side binder proxy to the in-app review service: it keeps the remote IBinder,
 * builds request parcels headed by the service's interface token, and sends them, recycling each
 * parcel afterwards.
 */
package app.review.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractReviewServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected AbstractReviewServiceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The token lets the receiving side's enforceInterface check accept the call; callers append
     * their arguments after it.
     */
    protected final Parcel createParcelWithToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Sends transaction code 2; the finally block returns the parcel to the pool even when
     * transact throws, so the caller must not touch the parcel afterwards.
     */
    protected final void transactAndRecycle(int i, Parcel parcel) throws RemoteException {
        try {
            // one-way transaction, no reply parcel
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
