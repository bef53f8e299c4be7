/*
 * Holds two non-null strings written as a safe-parcelable object under field ids 2 and 3.
 * WalletCard stores two of these, and WalletCardCreator decodes both through TaggedPair.CREATOR,
 * so these ids must stay stable.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class TaggedPair extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<TaggedPair> CREATOR = new TaggedPairCreator();

    String first;

    String second;

    @SafeParcelable.Constructor
    public TaggedPair(@NonNull @SafeParcelable.Param(id = 2) String first, @NonNull @SafeParcelable.Param(id = 3) String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Wraps both fields in one length-prefixed object, which lets a TaggedPair be nested
        // inside WalletCard.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // A null string is left out with writeNull false, so its id is missing when the parcel is
        // read.
        SafeParcelWriter.writeString(parcel, 2, first, false);
        SafeParcelWriter.writeString(parcel, 3, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
