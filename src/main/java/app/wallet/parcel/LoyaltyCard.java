/*
 * Bundles a label string, a LoyaltyPointsBalance and a LongPair, writing them as a safe-parcelable
 * object under field ids 2, 3 and 5. LoyaltyCardCreator decodes the same ids, each nested object
 * through its own CREATOR.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;

public final class LoyaltyCard extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<LoyaltyCard> CREATOR = new LoyaltyCardCreator();

    String label;

    LoyaltyPointsBalance balance;

    LongPair info;

    /**
     * Package-private, so instances come from LoyaltyCardCreator or other code in this package.
     */
    LoyaltyCard(String label, LoyaltyPointsBalance balance, LongPair info) {
        this.label = label;
        this.balance = balance;
        this.info = info;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the writeNull argument false, a null value writes no field at all, and the reader
        // then leaves that field null.
        SafeParcelWriter.writeString(parcel, 2, label, false);
        // Nested parcelables are written with their own headers inside this object, so the reader
        // can hand each one to the matching CREATOR.
        SafeParcelWriter.writeParcelable(parcel, 3, balance, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, info, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
