/*
 * A client proxy for the creator binder interface. It sends a create request and turns the
 * returned binder into a detector interface. The context wrapper and then the options are written
 * into the request, transaction 1 is sent, and a strong binder is read from the reply.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.inference.ParcelHelper;
import app.inference.RemoteProxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzai;

public final class NativeBarcodeDetectorCreatorProxy extends RemoteProxy implements zzai {

  NativeBarcodeDetectorCreatorProxy(IBinder remote) {
    super(remote, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
  }

  @Override
  public final NativeBarcodeDetectorProxy zzd(IObjectWrapper context, BarcodeOptionsParcel options) throws RemoteException {
    Parcel args = this.createRequestParcel();
    ParcelHelper.writeObjectWrapper(args, context);
    ParcelHelper.writeParcelable(args, options);
    // Transaction code 1, with arguments in this order. Changing either one breaks agreement with
    // the remote side.
    Parcel reply = this.transactForResult(1, args);
    IBinder binder = reply.readStrongBinder();
    NativeBarcodeDetectorProxy result;
    // A null binder from the remote side yields a null detector instead of an exception.
    if (binder == null) {
      result = null;
    } else {
      // If the binder lives in this process, the local object is used directly. Otherwise it is
      // wrapped in a new proxy.
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
      if (iInterface instanceof NativeBarcodeDetectorProxy) {
        result = (NativeBarcodeDetectorProxy) iInterface;
      } else {
        result = new NativeBarcodeDetectorProxy(binder);
      }
    }

    // The reply is recycled only after the binder has been read from it.
    reply.recycle();
    return result;
  }
}
