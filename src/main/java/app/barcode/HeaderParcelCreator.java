/*
 * Rebuilds BarcodeOptionsParcel2 objects from a Parcel in the SafeParcel layout. createFromParcel
 * reads the object header to learn where the object ends. It then walks field headers up to that
 * position, keeping fields 2, 3, 4 and 6 as ints and field 5 as a long. A field missing from the
 * parcel keeps the default 0.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HeaderParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new BarcodeOptionsParcel2[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position just past this object; both the loop bound and ensureAtEnd
        // depend on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField2 = 0;
        int intField3 = 0;
        int intField4 = 0;
        int intField6 = 0;
        long longField5 = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 5:
                    longField5 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 6:
                    intField6 = SafeParcelReader.readInt(parcel, header);
                    break;

                // Unrecognised field ids are skipped by the length in their header, so unexpected
                // fields do not stop the parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Checks that reading stopped exactly at end and throws if the parcel's layout does not
        // line up.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field-id order 2, 3, 4, 5, 6.
        return new BarcodeOptionsParcel2(intField2, intField3, intField4, longField5, intField6);
    }
}
