/*
 * Rebuilds a SingleFieldByteArrayParcelable by reading field headers until the end offset from the
 * object header, storing field 1 as a byte array and skipping any other id.
 */
package wallet.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleFieldByteArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bytes = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Unknown ids are skipped by their encoded length, so fields added by a newer writer
            // do not break this reader.
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // A repeated field 1 overwrites the earlier array; a missing one leaves null.
                bytes = SafeParcelReader.createByteArray(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SingleFieldByteArrayParcelable(bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SingleFieldByteArrayParcelable[size];
    }
}
