/*
 * Decodes a ByteArrayParcelableV2 by reading field headers until the end offset taken from the
 * object header, storing field 2 and skipping unknown ids.
 */
package wallet.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayParcelableV2Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bytes = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // A later field 2 overwrites an earlier one; with no field 2 the wrapper gets
                // null.
                bytes = SafeParcelReader.createByteArray(parcel, readHeader);
            }
        }
        // ensureAtEnd throws if reading ran past the recorded end, which flags a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ByteArrayParcelableV2(bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayParcelableV2[size];
    }
}
