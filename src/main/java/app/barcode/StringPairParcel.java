/*
 * Carries two strings across a Binder boundary as a safe-parcelable object, writing them under
 * field ids 2 and 3, the same ids that the constructor's @Param annotations name for rebuilding
 * the object.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
    public String primary;
    public String secondary;

    @Constructor
    public StringPairParcel(@Param(id = 2) String primary,
                            @Param(id = 3) String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null string is left out of the parcel instead of
        // being written as an explicit null entry.
        SafeParcelWriter.writeString(parcel, 2, this.primary, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondary, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
