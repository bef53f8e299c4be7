/*
 * Converts a raw binder into the creator interface. A null binder yields null, a local
 * implementation is returned as is, and a remote one is wrapped in
 * NativeBarcodeDetectorCreatorProxy under the same descriptor string.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.mlkit_vision_barcode.zzai;

public abstract class NativeBarcodeDetectorCreatorStub extends DepositStartedEvent implements zzai {
    public static zzai asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
            if (iInterface instanceof zzai) {
                return (zzai)iInterface;
            } else {
                return new NativeBarcodeDetectorCreatorProxy(binder);
            }
        }
    }
}
