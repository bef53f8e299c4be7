package app.inference;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads the binder arguments and replies of the text recognizer and barcode detector as an AIDL proxy does. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeObjectWrapper(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A 0 for null, else a 1 followed by the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
