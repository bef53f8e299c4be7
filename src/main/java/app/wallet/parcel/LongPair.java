/*
 * Holds two long values and writes them as a safe-parcelable object, first under field id 2 and
 * second under id 3. LongPairCreator reads those same ids back, so writer and reader must keep the
 * same numbering.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class LongPair extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<LongPair> CREATOR = new LongPairCreator();

    long first;

    long second;

    /**
     * The Param ids tie each constructor argument to the field id written in writeToParcel.
     */
    @SafeParcelable.Constructor
    public LongPair(@SafeParcelable.Param(id = 2) long first, @SafeParcelable.Param(id = 3) long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The header reserves space for the object's length, which finishObjectHeader fills in, so
        // a reader can skip the whole object or stop at its end.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, first);
        SafeParcelWriter.writeLong(parcel, 3, second);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
