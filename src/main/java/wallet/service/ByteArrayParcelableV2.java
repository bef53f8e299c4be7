/*
 * Carries one byte array over Binder as SafeParcel field 2 inside an object header.
 * ByteArrayParcelableV2Creator decodes the same id, so changing it on one side breaks the other.
 */
package wallet.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ByteArrayParcelableV2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcelableV2> CREATOR = new ByteArrayParcelableV2Creator();
    final byte[] data;

    @SafeParcelable.Constructor
    public ByteArrayParcelableV2(@SafeParcelable.Param(id = 2) byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null array is left out entirely rather than written as a null
        // marker.
        SafeParcelWriter.writeByteArray(parcel, 2, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
