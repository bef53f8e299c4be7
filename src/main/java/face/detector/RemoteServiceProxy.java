/*
 * Wraps a Binder for calls to a remote interface. A subclass obtains a request Parcel already
 * stamped with the interface descriptor, writes its arguments and sends it with transactForReply
 * or transactVoid. Both transact synchronously with flags 0, rethrow any exception reported in the
 * reply and recycle the request.
 */
package face.detector;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainParcelWithInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * On success the caller receives the reply and must recycle it.
     */
    protected final Parcel transactForReply(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException | RemoteException e) {
            // Recycled when an exception escapes, because the reply then never reaches the caller.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Recycles both parcels whether or not the call or readException throws, since no reply is
     * handed back.
     */
    protected final void transactVoid(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
