/*
 * Rebuilds a FaceParcelable from a SafeParcel-encoded Parcel: it reads the object header, then
 * loops over field headers up to the end position, storing ids 2, 3, 4 and 6 as ints and id 5 as a
 * long. Fields absent from the parcel keep their zero default.
 */
package face.detector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object ends, which bounds
        // the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long field5Value = 0;
        int field2Value = 0;
        int field3Value = 0;
        int field4Value = 0;
        int field6Value = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                field2Value = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                field3Value = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 4) {
                field4Value = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 5) {
                field5Value = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                field6Value = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Fails if the read position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments go in field-id order 2, 3, 4, 5, 6.
        return new FaceParcelable(field2Value, field3Value, field4Value, field5Value, field6Value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FaceParcelable[size];
    }
}
