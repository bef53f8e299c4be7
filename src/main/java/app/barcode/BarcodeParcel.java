/*
 * Carries a detected barcode's format and raw value across a Parcel: writeToParcel writes format
 * as id 1 and rawValue as id 2 inside an object header, and CREATOR reads them back by id until
 * the header's end, skipping unknown ids.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** One barcode that NativeBarcodeDetectorProxy's detect returns: its format and the value it holds. */
public final class BarcodeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new Parcelable.Creator<BarcodeParcel>() {
        @Override
        public BarcodeParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Starting values for absent fields, so a parcel without id 2 gives a null rawValue.
            int format = 0;
            String rawValue = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: format = SafeParcelReader.readInt(parcel, header); break;
                    case 2: rawValue = SafeParcelReader.createString(parcel, header); break;
                    // Skipping by length keeps later fields readable when a parcel holds ids this
                    // reader does not know.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the reads went past the end recorded in the header.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new BarcodeParcel(format, rawValue);
        }

        @Override
        public BarcodeParcel[] newArray(int size) {
            return new BarcodeParcel[size];
        }
    };
    public final int format;
    public final String rawValue;

    @SafeParcelable.Constructor
    public BarcodeParcel(@SafeParcelable.Param(id = 1) int format, @SafeParcelable.Param(id = 2) String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.format);
        // With false a null rawValue writes nothing, so BarcodeParcel(5, null) writes only id 1
        // and reads back as format 5 with rawValue null.
        SafeParcelWriter.writeString(parcel, 2, this.rawValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
