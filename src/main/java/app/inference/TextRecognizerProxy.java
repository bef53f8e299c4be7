/*
 * Sends text recognition calls over a binder to a remote ITextRecognizer: each method builds a
 * request parcel with the inherited RemoteProxy helpers and sends it under the transaction code
 * the remote side expects, and recognizeText also decodes a RecognitionResponse from the reply.
 */
package app.inference;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.barcode.BarcodeOptionsParcel2;

/**
 * Client-side proxy for the remote ITextRecognizer binder interface.
 */
public final class TextRecognizerProxy extends RemoteProxy implements IInterface {

    /**
     * TextRecognizerCreatorProxy.zzd creates this when the returned binder has no local
     * TextRecognizerProxy.
     */
    TextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }

    /**
     * Transaction 3: sends the image wrapper and the processing options and
     * reads back the recognition response.
     */
    public final RecognitionResponse recognizeText(
            IObjectWrapper imageWrapper,
            BarcodeOptionsParcel2 options
    ) throws RemoteException {
        Parcel request = createRequestParcel();
        // The image wrapper must be written before the options, since the parcel is read back on
        // the remote side in the same order.
        ParcelHelper.writeObjectWrapper(request, imageWrapper);
        ParcelHelper.writeParcelable(request, options);
        Parcel reply = transactForResult(
                3,
                request
        );
        RecognitionResponse response = (RecognitionResponse) ParcelHelper.readParcelable(
                reply,
                RecognitionResponse.CREATOR
        );
        // The reply is recycled only after the response has been read out of it.
        reply.recycle();
        return response;
    }

    /** Transaction 1, without arguments. */
    public final void start() throws RemoteException {
        transactVoid(
                1,
                createRequestParcel()
        );
    }

    /** Transaction 2, without arguments. */
    public final void stop() throws RemoteException {
        transactVoid(
                2,
                createRequestParcel()
        );
    }
}
