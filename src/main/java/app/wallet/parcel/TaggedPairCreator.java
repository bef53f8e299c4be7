/*
 * Rebuilds a TaggedPair from a safe-parcel object. The header's end offset bounds the loop, and
 * each field header's id decides which of the two strings the next value fills. Fields can appear
 * in any order; when an id occurs twice, the later value replaces the earlier one.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a TaggedPair back from the fields that TaggedPair.writeToParcel writes (ids 2 and 3).
 */
public final class TaggedPairCreator implements Parcelable.Creator {

    public TaggedPairCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new TaggedPair[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both strings start null, and each stays null if its field never appears.
        String first = null;
        String second = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped by their size, keeping the parcel position on
                    // the next field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TaggedPair(first, second);
    }
}
