/*
 * Rebuilds a LongPair from a parcel by walking the fields inside its object header and assigning
 * each one by its field id.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongPairCreator implements Parcelable.Creator {

    public LongPairCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new LongPair[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel leaves its value at 0.
        long first = 0L;
        long second = 0L;

        // Loops until the read position reaches the object's end offset; each header carries the
        // field id and its length.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their length, so a parcel with extra fields still
                    // decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails if the read position does not land exactly on the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LongPair(first, second);
    }
}
