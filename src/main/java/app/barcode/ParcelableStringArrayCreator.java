/*
 * Rebuilds a ParcelableStringArray from a safe-parcel: reads field ids until the header's end, id
 * 1 as the int and id 2 as the string array, skipping any other id.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ParcelableStringArray} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class ParcelableStringArrayCreator implements Parcelable.Creator<ParcelableStringArray> {
    @Override
    public final ParcelableStringArray createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without id 1 gives 0, and one without id 2 gives a null array.
        int id = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: id = SafeParcelReader.readInt(parcel, header); break;
                case 2: strings = SafeParcelReader.createStringArray(parcel, header); break;
                default:
                    // Skipping by the field's length keeps the following fields aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading ran past the end taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringArray(id, strings);
    }

    @Override
    public final ParcelableStringArray[] newArray(int size) {
        return new ParcelableStringArray[size];
    }
}
