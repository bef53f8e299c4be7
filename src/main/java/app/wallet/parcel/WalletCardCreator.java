/*
 * Rebuilds a WalletCard from a parcel by walking the fields in its object header and assigning
 * each one by id: two strings, one LongPair and two TaggedPair values.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WalletCardCreator implements Parcelable.Creator {

    public WalletCardCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletCard[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts null, so an id that is absent from the parcel leaves that field null
        // in the result.
        String label = null;
        String title = null;
        LongPair range = null;
        TaggedPair primary = null;
        TaggedPair secondary = null;

        // For example, a parcel holding ids 2, 5 and 7 sets label and primary, skips 7, and leaves
        // title, range and secondary null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    range = SafeParcelReader.createParcelable(parcel, header, LongPair.CREATOR);
                    break;
                case 5:
                    // Ids 5 and 6 both use TaggedPair.CREATOR; the id alone decides whether a
                    // value becomes primary or secondary.
                    primary = SafeParcelReader.createParcelable(parcel, header, TaggedPair.CREATOR);
                    break;
                case 6:
                    secondary = SafeParcelReader.createParcelable(parcel, header, TaggedPair.CREATOR);
                    break;
                default:
                    // Skips an unknown id by its stored length, so extra fields do not break
                    // decoding.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails unless reading ended exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WalletCard(label, title, range, primary, secondary);
    }
}
