/*
 * Rebuilds a StringFieldsParcel from a safe-parcel stream. Fields 2 through 10 and field 12 are
 * read as strings, and field 11 is read as a boolean. Each field header's id selects the slot, ids
 * outside these are skipped, and absent fields stay null or false. There is no field 1. The
 * constructor receives the values in id order, so the boolean is its tenth argument.
 */
package app.gms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringFieldsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String value5 = null;
        String value6 = null;
        String value7 = null;
        String value8 = null;
        String value9 = null;
        String value10 = null;
        String value12 = null;
        boolean value11 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; a repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    value3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    value5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    value6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    value7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    value8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    value9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    value10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    value11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    value12 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids, including 1, are skipped by their encoded size so parsing
                // continues.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at end, for example when a field ran past the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringFieldsParcel(value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringFieldsParcel[size];
    }
}
