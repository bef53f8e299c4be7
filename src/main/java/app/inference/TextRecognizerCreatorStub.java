package app.inference;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.mlkit_vision_text_common.zznq;

/**
 * Binder stub base for the ITextRecognizerCreator interface.
 */
public abstract class TextRecognizerCreatorStub extends BinderStub implements zznq {

    /**
     * Wraps a raw IBinder into the TextRecognizerCreator interface. If the
     * binder is already local, it is returned as-is; otherwise it is wrapped
     * in a TextRecognizerCreatorProxy that forwards calls over Binder IPC.
     */
    public static zznq asInterface(IBinder iBinder) {
        // A null binder gives null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its own implementation and avoids IPC. Any other
        // binder gets a forwarding proxy.
        IInterface local = iBinder.queryLocalInterface(
                "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator"
        );
        return local instanceof zznq
                ? (zznq) local
                : new TextRecognizerCreatorProxy(iBinder);
    }
}
