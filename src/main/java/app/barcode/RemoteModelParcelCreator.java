/*
 * Rebuilds a RemoteModelParcel from a safe-parcel: ids 1 to 5 are texts, ids 6 and 7 the primary
 * and secondary ActionParcel, and other ids are skipped, until the header's end.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back the ids that RemoteModelParcel.writeToParcel writes (five texts, then two actions). */
public final class RemoteModelParcelCreator implements Parcelable.Creator<RemoteModelParcel> {
    @Override
    public final RemoteModelParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Slot id minus 1 holds that id's text, so id 3 goes to texts[2], the third constructor
        // argument; an absent id leaves its slot null.
        String[] texts = new String[5];
        ActionParcel primary = null;
        ActionParcel secondary = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 5) {
                texts[id - 1] = SafeParcelReader.createString(parcel, header);
            } else if (id == 6) {
                // Nested actions are read with ActionParcel.CREATOR; an absent id 6 or 7 leaves
                // that action null.
                primary = SafeParcelReader.createParcelable(parcel, header, ActionParcel.CREATOR);
            } else if (id == 7) {
                secondary = SafeParcelReader.createParcelable(parcel, header, ActionParcel.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading ran past the end taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoteModelParcel(texts[0], texts[1], texts[2], texts[3], texts[4], primary, secondary);
    }

    @Override
    public final RemoteModelParcel[] newArray(int size) {
        return new RemoteModelParcel[size];
    }
}
