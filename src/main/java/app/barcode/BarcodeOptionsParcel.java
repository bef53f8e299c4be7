/*
 * Carries an int mode and a boolean flag across a Binder boundary as a safe-parcelable object,
 * writing them under field ids 2 and 3 inside a length-prefixed object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeOptionsParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BarcodeOptionsParcel> CREATOR = new BarcodeOptionsCreator();
    public int mode;
    public boolean enabled;

    /**
     * Leaves mode at 0 and enabled at false until the public fields are assigned.
     */
    public BarcodeOptionsParcel() {
    }

    @Constructor
    public BarcodeOptionsParcel(@Param(id = 2) int mode,
                                @Param(id = 3) boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is what finishObjectHeader uses to fill in the object's
        // total length, so every field write has to sit between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.mode);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
