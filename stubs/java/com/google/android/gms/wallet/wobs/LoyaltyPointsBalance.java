// Stand-in for the Google Pay SDK's (play-services-wallet, not served) loyalty points balance,
// written from its only callers, app.wallet.parcel.LoyaltyCard and LoyaltyCardCreator, which write
// it and read it back through CREATOR; no caller reads a field, so it carries none.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LoyaltyPointsBalance extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LoyaltyPointsBalance> CREATOR = new Parcelable.Creator<LoyaltyPointsBalance>() {
        @Override
        public LoyaltyPointsBalance createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LoyaltyPointsBalance();
        }

        @Override
        public LoyaltyPointsBalance[] newArray(int size) {
            return new LoyaltyPointsBalance[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
