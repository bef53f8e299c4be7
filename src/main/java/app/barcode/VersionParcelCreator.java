/*
 * Rebuilds the object from a SafeParcel payload. Field headers are read up to the end that the
 * object header gives, id 2 becomes the int code and id 3 the string message, and other ids are
 * skipped by length so newer payloads still read.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link VersionParcel} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class VersionParcelCreator implements Parcelable.Creator<VersionParcel> {
    @Override
    public final VersionParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Stays 0 when the field is absent.
                case 2: code = SafeParcelReader.readInt(parcel, header); break;
                case 3: message = SafeParcelReader.createString(parcel, header); break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse error if the read position overshot the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionParcel(code, message);
    }

    @Override
    public final VersionParcel[] newArray(int size) {
        return new VersionParcel[size];
    }
}
