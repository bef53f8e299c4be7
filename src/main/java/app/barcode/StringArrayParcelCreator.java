/*
 * Rebuilds the object from a SafeParcel payload: the object header gives the end position, then
 * each field header is read and dispatched by its id until that position is reached. Id 2 is read
 * as an int and id 3 as a string array. Any other id is skipped by its recorded length, so extra
 * fields from a newer writer do not stop the read.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link StringArrayParcel} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class StringArrayParcelCreator implements Parcelable.Creator<StringArrayParcel> {
    @Override
    public final StringArrayParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value, so the last one wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: version = SafeParcelReader.readInt(parcel, header); break;
                case 3: strings = SafeParcelReader.createStringArray(parcel, header); break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse error when the loop ended past the object's end rather than exactly on
        // it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringArrayParcel(version, strings);
    }

    @Override
    public final StringArrayParcel[] newArray(int size) {
        return new StringArrayParcel[size];
    }
}
