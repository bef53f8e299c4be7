package app.barcode;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes the arguments of the barcode detector's binder calls as an AIDL proxy does. */
final class ParcelWriter {
    private ParcelWriter() {
    }

    /** The interface's binder, or a null binder for a null interface. */
    static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    static void writeStrongInterface(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    /** A 0 for null, else a 1 followed by the value. */
    static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
