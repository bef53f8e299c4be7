/*
 * Holds two strings and a list of StringPair items, written as a safe-parcelable object under
 * field ids 2, 3 and 4. StringPairWithListCreator reads the same ids and decodes the list elements
 * through StringPair.CREATOR.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class StringPairWithList extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<StringPairWithList> CREATOR = new StringPairWithListCreator();

    String first;

    String second;

    /**
     * Raw ArrayList; writeTypedList writes each element as a Parcelable, so every element must be
     * one.
     */
    ArrayList items;

    StringPairWithList(String first, String second, ArrayList items) {
        this.first = first;
        this.second = second;
        this.items = items;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, first, false);
        SafeParcelWriter.writeString(parcel, 3, second, false);
        // writeTypedList stores the element count followed by each element; a null list with
        // writeNull false writes no field.
        SafeParcelWriter.writeTypedList(parcel, 4, items, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
