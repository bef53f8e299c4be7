package app.inference;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder stub that TextRecognizerCreatorStub extends: the local object is its own binder. */
public abstract class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
