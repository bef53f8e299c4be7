/*
 * Rebuilds the pair from a SafeParcel payload. The object header gives the end position, field
 * headers are read until it, id 1 fills first and id 2 fills second, and any other id is skipped
 * by length. Unlike StringPairCreator, the ids here start at 1.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link StringPairParcelable} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class StringPairParcelableCreator implements Parcelable.Creator<StringPairParcelable> {
    @Override
    public final StringPairParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: first = SafeParcelReader.createString(parcel, header); break;
                case 2: second = SafeParcelReader.createString(parcel, header); break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails with a parse error when the fields overran the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field leaves its string null.
        return new StringPairParcelable(first, second);
    }

    @Override
    public final StringPairParcelable[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
