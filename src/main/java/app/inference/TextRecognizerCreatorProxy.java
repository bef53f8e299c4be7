package app.inference;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zznq;

/**
 * Client-side proxy for the remote ITextRecognizerCreator binder interface.
 * Obtained via {@code TextRecognizerCreatorStub.asInterface(IBinder)}.
 */
public final class TextRecognizerCreatorProxy extends RemoteProxy implements zznq {

    TextRecognizerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
    }

    /**
     * Transaction 1: sends the wrapper and returns a proxy for the
     * recognizer binder in the reply, or null if none was returned.
     */
    @Override
    public final TextRecognizerProxy zzd(IObjectWrapper processQueue) throws RemoteException {
        // The wrapper is the only argument of transaction 1.
        Parcel request = createRequestParcel();
        ParcelHelper.writeObjectWrapper(request, processQueue);
        Parcel reply = transactForResult(
                1,
                request
        );
        // The recognizer comes back as a binder, not as a parcelable.
        IBinder remoteRecognizer = reply.readStrongBinder();
        TextRecognizerProxy recognizer;
        // A null binder in the reply gives null, not a proxy, so callers must check the result.
        if (remoteRecognizer == null) {
            recognizer = null;
        } else {
            // A binder in this process that already is a TextRecognizerProxy is reused. Any other
            // binder is wrapped, so its calls go over Binder.
            IInterface local = remoteRecognizer.queryLocalInterface(
                    "com.google.mlkit.vision.text.aidls.ITextRecognizer"
            );
            recognizer = local instanceof TextRecognizerProxy
                    ? (TextRecognizerProxy) local
                    : new TextRecognizerProxy(remoteRecognizer);
        }
        // The binder is read from the reply before the reply is recycled.
        reply.recycle();
        return recognizer;
    }
}
