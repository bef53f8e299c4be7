/*
 * Wraps one byte array as SafeParcel field 1 for Binder transfer. SingleFieldByteArrayCreator
 * reads the same id back, and the object header lets readers skip it as a unit.
 */
package wallet.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class SingleFieldByteArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleFieldByteArrayParcelable> CREATOR = new SingleFieldByteArrayCreator();
    final byte[] data;

    @SafeParcelable.Constructor
    public SingleFieldByteArrayParcelable(@SafeParcelable.Param(id = 1) byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null array is omitted rather than written, and the
        // creator then yields a wrapper holding null.
        SafeParcelWriter.writeByteArray(parcel, 1, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
