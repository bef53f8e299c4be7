/*
 * Rebuilds a ModelDescriptor from a safe-parcel by reading field ids until the header's end: ids 2
 * to 6 are strings, 7 and 8 are nested ModelSpec objects, and other ids are skipped.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back the ids that ModelDescriptor.writeToParcel writes (2 to 8). */
public final class ModelDescriptorCreator implements Parcelable.Creator<ModelDescriptor> {
    @Override
    public final ModelDescriptor createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Slot id minus 2 holds the string of that id, so id 4 lands in strings[2] and becomes the
        // third constructor argument; an absent id leaves its slot null.
        String[] strings = new String[5];
        ModelSpec inputSpec = null;
        ModelSpec outputSpec = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 2 && id <= 6) {
                strings[id - 2] = SafeParcelReader.createString(parcel, header);
            } else if (id == 7) {
                // Nested objects are read with ModelSpec.CREATOR; an absent id 7 or 8 leaves that
                // spec null.
                inputSpec = SafeParcelReader.createParcelable(parcel, header, ModelSpec.CREATOR);
            } else if (id == 8) {
                outputSpec = SafeParcelReader.createParcelable(parcel, header, ModelSpec.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading ran past the end taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModelDescriptor(strings[0], strings[1], strings[2], strings[3], strings[4], inputSpec, outputSpec);
    }

    @Override
    public final ModelDescriptor[] newArray(int size) {
        return new ModelDescriptor[size];
    }
}
