package app.inference;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads the text recognizer's binder arguments and replies as an AIDL proxy does. */
final class ParcelHelper {
    private ParcelHelper() {
    }

    static void writeObjectWrapper(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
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

    static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
