/*
 * Rebuilds a BarcodeOptionsParcel from a safe-parcel: reads field ids until the header's end,
 * takes id 2 as the int mode and id 3 as the boolean, and skips every other id.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link BarcodeOptionsParcel} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class BarcodeOptionsCreator implements Parcelable.Creator<BarcodeOptionsParcel> {
    @Override
    public final BarcodeOptionsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // So a parcel holding only id 3 gives mode 0, and one holding only id 2 gives enabled
        // false.
        int mode = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: mode = SafeParcelReader.readInt(parcel, header); break;
                case 3: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the reads ran past the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeOptionsParcel(mode, enabled);
    }

    @Override
    public final BarcodeOptionsParcel[] newArray(int size) {
        return new BarcodeOptionsParcel[size];
    }
}
