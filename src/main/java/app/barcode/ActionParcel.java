/*
 * Carries one text label across a Parcel in the safe-parcel layout: writeToParcel writes it as
 * field id 1 inside an object header, and CREATOR reads fields back by id until the header's end.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** One action of a RemoteModelParcel (its primary or secondary one): the label it shows. */
public final class ActionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionParcel> CREATOR = new Parcelable.Creator<ActionParcel>() {
        @Override
        public ActionParcel createFromParcel(Parcel parcel) {
            // Reads the object header and returns the position where this object's data ends,
            // which bounds the loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String label = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    label = SafeParcelReader.createString(parcel, header);
                } else {
                    // Any other field id is skipped by its own length, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading went past the end the header gave.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ActionParcel(label);
        }

        @Override
        public ActionParcel[] newArray(int size) {
            return new ActionParcel[size];
        }
    };
    public final String label;

    @SafeParcelable.Constructor
    public ActionParcel(@SafeParcelable.Param(id = 1) String label) {
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null label is not written at all, so it reads back as null because label
        // keeps its starting value.
        SafeParcelWriter.writeString(parcel, 1, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
