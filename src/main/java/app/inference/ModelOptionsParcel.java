/*
 * Parcelable with no fields. writeToParcel opens a SafeParcel object header and closes it at the
 * returned position, writing an empty object. Android reads the static CREATOR, a
 * ModelOptionsParcelCreator, to rebuild instances from a Parcel.
 */
package app.inference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ModelOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModelOptionsParcel> CREATOR;

    static {
        CREATOR = new ModelOptionsParcelCreator();
    }

    @SafeParcelable.Constructor
    public ModelOptionsParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
