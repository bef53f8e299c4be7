/*
 * Holds a label, a title, a LongPair and two TaggedPair values, written as a safe-parcelable
 * object under field ids 2 to 6 in that order. WalletCardCreator reads the same ids back, decoding
 * the nested objects with LongPair.CREATOR and TaggedPair.CREATOR.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletCard extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<WalletCard> CREATOR = new WalletCardCreator();

    String label;

    String title;

    LongPair range;

    TaggedPair primary;

    TaggedPair secondary;

    /**
     * Package-private, so instances come from WalletCardCreator or other code in this package.
     */
    WalletCard(String label, String title, LongPair range, TaggedPair primary, TaggedPair secondary) {
        this.label = label;
        this.title = title;
        this.range = range;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, label, false);
        SafeParcelWriter.writeString(parcel, 3, title, false);
        // Each nested object is written with its own header inside this one, so the reader can
        // hand it to the matching CREATOR; a null nested value writes no field.
        SafeParcelWriter.writeParcelable(parcel, 4, range, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, primary, flags, false);
        // primary and secondary share a type and differ only by id, 5 against 6, so swapping the
        // ids would swap them on read.
        SafeParcelWriter.writeParcelable(parcel, 6, secondary, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
