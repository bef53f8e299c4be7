/*
 * Decodes a FrameInfo from a safe-parcel encoded Parcel. It reads tagged fields until the end
 * offset given by the object header, then calls the FrameInfo constructor with them. Ids 2 to 7
 * are read, and id 1 or any other id is skipped.
 */
package face.detector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FrameInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends; the loop stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i2 = 0;
        int i4 = 0;
        int i5 = 0;
        boolean z = false;
        boolean z2 = false;
        // Defaults when a field is absent: zero for the three ints, false for both flags and -1
        // for the float from id 7.
        float f = -1.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                // Numbering starts at 2, so a field with id 1 falls to the default branch and is
                // skipped like any unknown id.
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                case 3:
                    i4 = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                case 4:
                    i5 = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                case 5:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 6:
                    z2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 7:
                    f = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow id order, 2 through 7.
        return new FrameInfo(i2, i4, i5, z, z2, f);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FrameInfo[size];
    }
}
