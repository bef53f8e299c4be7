/*
 * Reads an IntTwoStringParcel from a safe-parcel stream. After validating the object header it
 * walks field headers up to the end position, taking an int from field 1 and strings from fields 2
 * and 3. It then checks the end position and constructs the object.
 */
package app.gms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntTwoStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value2 = null;
        String value3 = null;
        int value1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                value1 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                value2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value3 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntTwoStringParcel(value1, value2, value3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntTwoStringParcel[size];
    }
}
