/*
 * Rebuilds the pair by reading the object header's end position and then the field headers up to
 * it. Ids 2 and 3 are strings, and no field uses id 1 here. Other ids are skipped by their length.
 * A field read twice keeps its last value.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link StringPairParcel} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class StringPairCreator implements Parcelable.Creator<StringPairParcel> {
    @Override
    public final StringPairParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String primary = null;
        String secondary = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: primary = SafeParcelReader.createString(parcel, header); break;
                case 3: secondary = SafeParcelReader.createString(parcel, header); break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse error when the read position did not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either string is null when its field was absent.
        return new StringPairParcel(primary, secondary);
    }

    @Override
    public final StringPairParcel[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
