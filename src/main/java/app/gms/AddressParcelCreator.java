/*
 * Rebuilds an AddressParcel from a safe-parcel stream. It reads the object header, then loops over
 * field headers until the recorded end position and dispatches on each field id. Fields 1 to 3 are
 * strings, 4 is an int and 5 is a nested UserAddress. Fields that never arrive keep their defaults
 * of null or 0.
 */
package app.gms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class AddressParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value1 = null;
        String value2 = null;
        String value3 = null;
        UserAddress userAddress = null;
        int value4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                value1 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                value2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                value3 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                value4 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                userAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
            }
        }
        // Verifies the reader stopped exactly at the header's end position and throws on a
        // mismatch.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AddressParcel(value1, value2, value3, value4, userAddress);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddressParcel[size];
    }
}
