/*
 * Carries a single PendingIntent across Binder as SafeParcel field 1. PendingIntentCreator decodes
 * the same id, so the two must stay in step.
 */
package wallet.service;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class PendingIntentParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new PendingIntentCreator();
    final PendingIntent pendingIntent;

    @SafeParcelable.Constructor
    public PendingIntentParcelable(@SafeParcelable.Param(id = 1) PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a size slot that finishObjectHeader fills once the field is
        // written; readers use that size to find the end.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags value i is passed on to the nested intent; false means a null intent writes no
        // field.
        SafeParcelWriter.writeParcelable(parcel, 1, pendingIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
