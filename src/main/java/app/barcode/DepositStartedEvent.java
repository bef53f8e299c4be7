package app.barcode;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder stub that NativeBarcodeDetectorCreatorStub extends: the local object is its own
 * binder.
 */
public abstract class DepositStartedEvent extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
