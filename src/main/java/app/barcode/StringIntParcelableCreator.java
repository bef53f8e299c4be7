/*
 * Rebuilds the object from a SafeParcel payload: the object header gives the end position, then
 * the loop reads field headers up to it and dispatches on each id. Ids 1 and 2 are strings and id
 * 3 is an int. Unknown ids are skipped by length, so a payload with more fields still reads.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link StringIntParcelable} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class StringIntParcelableCreator implements Parcelable.Creator<StringIntParcelable> {
    @Override
    public final StringIntParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // Stays 0 when the payload has no field 3, so 0 cannot be told apart from a missing value.
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: first = SafeParcelReader.createString(parcel, header); break;
                case 2: second = SafeParcelReader.createString(parcel, header); break;
                case 3: number = SafeParcelReader.readInt(parcel, header); break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse error if the last field read overran the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringIntParcelable(first, second, number);
    }

    @Override
    public final StringIntParcelable[] newArray(int size) {
        // Returns an array of nulls that Parcel fills when it reads a typed array.
        return new StringIntParcelable[size];
    }
}
