/*
 * Carries an int code and a string message across a Binder boundary as a safe-parcelable object,
 * written under field ids 2 and 3 to match the constructor's @Param ids.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<VersionParcel> CREATOR = new VersionParcelCreator();
    public int code;
    public String message;

    @Constructor
    public VersionParcel(@Param(id = 2) int code,
                         @Param(id = 3) String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        // The false flag makes a null message drop out of the parcel rather than be written as a
        // null entry.
        SafeParcelWriter.writeString(parcel, 3, this.message, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
