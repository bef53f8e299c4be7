/*
 * Sends barcode detection calls to a remote Binder object through RemoteProxy helpers, under the
 * INativeBarcodeDetector interface descriptor. Each call builds a request parcel, writes its
 * arguments in a fixed order and sends it with a transaction code: 1 for detect, 2 for
 * detectFromBuffer and 3 for release. The two detect calls read the reply as a typed BarcodeParcel
 * array and recycle the reply parcel.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.inference.ParcelHelper;
import app.inference.RemoteProxy;

public final class NativeBarcodeDetectorProxy
        extends RemoteProxy {

    NativeBarcodeDetectorProxy(IBinder remote) {
        // This interface descriptor string is what the request parcels are tagged with, so it must
        // match the one the remote side checks.
        super(remote, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final void release() throws RemoteException {
        Parcel parcel = this.createRequestParcel();
        // Code 3 expects no result, so no reply parcel is read here.
        this.transactVoid(3, parcel);
    }

    public final BarcodeParcel[] detect(IObjectWrapper bitmap, BarcodeOptionsParcel2 options) throws RemoteException {
        Parcel parcel = this.createRequestParcel();
        // The bitmap wrapper goes first and the options second; the remote side reads them in this
        // same order.
        ParcelHelper.writeObjectWrapper(parcel, bitmap);
        ParcelHelper.writeParcelable(parcel, options);
        // The request variable is replaced by the reply parcel, which is the one read and recycled
        // below.
        parcel = this.transactForResult(1, parcel);
        // Parcel.createTypedArray returns null when the reply holds a null array marker, so
        // callers may receive null as well as an empty array.
        BarcodeParcel[] parcels = parcel.createTypedArray(BarcodeParcel.CREATOR);
        parcel.recycle();
        return parcels;
    }

    public final BarcodeParcel[] detectFromBuffer(IObjectWrapper bitmap, BarcodeOptionsParcel2 options) throws RemoteException {
        Parcel parcel = this.createRequestParcel();
        ParcelHelper.writeObjectWrapper(parcel, bitmap);
        ParcelHelper.writeParcelable(parcel, options);
        // Same layout as detect, with transaction code 2 instead of 1.
        parcel = this.transactForResult(2, parcel);
        BarcodeParcel[] parcels = parcel.createTypedArray(BarcodeParcel.CREATOR);
        parcel.recycle();
        return parcels;
    }
}
