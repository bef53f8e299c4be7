/*
 * Reads a PendingIntentParcelable back from a parcel by scanning SafeParcel fields up to the
 * header's end offset, keeping only field 1 and decoding it through PendingIntent.CREATOR.
 */
package wallet.service;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // A later field 1 replaces an earlier one; if field 1 never appears, the wrapper
                // holds a null intent.
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
            }
        }
        // Throws if the read position does not land on the recorded end, which rejects a truncated
        // or overlong object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PendingIntentParcelable(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingIntentParcelable[size];
    }
}
