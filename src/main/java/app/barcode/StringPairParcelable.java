/*
 * A parcelable value holding two nullable strings, written in the SafeParcel format under field
 * ids 1 and 2 to match the constructor's Param ids, and rebuilt through CREATOR.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class StringPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairParcelableCreator();
    private final String first;
    private final String second;

    @SafeParcelable.Constructor
    public StringPairParcelable(@Nullable @SafeParcelable.Param(id = 1) String first, @Nullable @SafeParcelable.Param(id = 2) String second) {
        this.first = first;
        this.second = second;
    }

    @Nullable
    public final String getFirst() {
        return this.first;
    }

    @Nullable
    public final String getSecond() {
        return this.second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is saved so that finishObjectHeader can fill in the object's length
        // after both strings are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string writes nothing for its id instead of an explicit null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
