/*
 * Rebuilds a StringPairWithList from a parcel, reading the two strings by ids 2 and 3 and the
 * StringPair list by id 4 inside the object header.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.util.ArrayUtils;

import java.util.ArrayList;

public final class StringPairWithListCreator implements Parcelable.Creator {

    public StringPairWithListCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return (new StringPairWithList[size]);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // Starts as an empty list rather than null, so a parcel without field 4 still gives a
        // non-null list, while missing strings stay null.
        ArrayList items = ArrayUtils.newArrayList();

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Replaces the default list with one decoded element by element through
                    // StringPair.CREATOR.
                    items = SafeParcelReader.createTypedList(parcel, header, StringPair.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by the length stored in their header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the fields read do not end exactly at the declared object end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPairWithList(first, second, items);
    }
}
