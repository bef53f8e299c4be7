/*
 * A parcelable value holding two nullable strings and an int. It is written in the SafeParcel
 * format under field ids 1, 2 and 3, which match the constructor's Param ids, and is rebuilt
 * through CREATOR.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class StringIntParcelable extends AbstractSafeParcelable {
    /**
     * The creator must read ids 1, 2 and 3 back into the same constructor positions that
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<StringIntParcelable> CREATOR = new StringIntParcelableCreator();
    private final String first;
    private final int number;
    private final String second;

    @SafeParcelable.Constructor
    public StringIntParcelable(@Nullable @SafeParcelable.Param(id = 1) String first, @Nullable @SafeParcelable.Param(id = 2) String second, @SafeParcelable.Param(id = 3) int number) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Nullable
    public final String getFirst() {
        return this.first;
    }

    public final int getNumber() {
        return this.number;
    }

    @Nullable
    public final String getSecond() {
        return this.second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header's start position is kept so that finishObjectHeader can go back and record
        // the object's total length. The two calls must therefore surround every field write.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string is left out rather than written as a null, so that id
        // simply has no entry in the parcel.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.writeInt(parcel, 3, this.number);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
