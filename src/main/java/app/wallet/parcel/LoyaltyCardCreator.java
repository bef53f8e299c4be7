/*
 * Rebuilds a LoyaltyCard from a parcel, reading the label, the points balance and the LongPair by
 * field ids 2, 3 and 5 inside the object header.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;

public final class LoyaltyCardCreator implements Parcelable.Creator {

    public LoyaltyCardCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new LoyaltyCard[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel, including one left out because it was null when
        // written, stays null in the result.
        String label = null;
        LoyaltyPointsBalance balance = null;
        LongPair info = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Each nested object is decoded by its own CREATOR: the library's
                    // LoyaltyPointsBalance reader here and LongPair's for id 5.
                    balance = SafeParcelReader.createParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                    break;
                case 5:
                    info = SafeParcelReader.createParcelable(parcel, header, LongPair.CREATOR);
                    break;
                default:
                    // Any other id, such as 4, is skipped by its length without failing.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the object's declared end and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LoyaltyCard(label, balance, info);
    }
}
