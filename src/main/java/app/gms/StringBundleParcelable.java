/*
 * Holds a string and a Bundle and writes them as safe-parcel fields 2 and 3; reading back uses the
 * StringBundleCreator held in CREATOR.
 */
package app.gms;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringBundleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBundleParcelable> CREATOR = new StringBundleCreator();
    String text;
    Bundle extras;

    StringBundleParcelable(String text, Bundle extras) {
        this.text = text;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Keeps the header start position so finishObjectHeader can write the total length; the
        // false flags leave null fields out instead of writing them.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.text, false);
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
