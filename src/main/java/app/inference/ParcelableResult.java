/*
 * Packs a result of model options, two MetricsData, two strings, a float and a boolean into one
 * SafeParcelable object for the binder. writeToParcel writes each under a fixed id, and CREATOR
 * reads them back.
 */
package app.inference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The fields under ids 2 to 8, as ParcelableResultCreator reads them. */
public final class ParcelableResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableResultCreator();
    final ModelOptionsParcel[] modelOptions;
    final MetricsData metrics, metrics2;
    final String fifth, seventh;
    final float sixth;
    final boolean eighth;

    ParcelableResult(ModelOptionsParcel[] modelOptions, MetricsData metrics, MetricsData metrics2, String fifth,
                     float sixth, String seventh, boolean eighth) {
        this.modelOptions = modelOptions;
        this.metrics = metrics;
        this.metrics2 = metrics2;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null array, parcelable or string is left out of the parcel
        // entirely rather than written as an empty field, so the reader finds that id missing.
        SafeParcelWriter.writeTypedArray(parcel, 2, modelOptions, flags, false);
        // flags is passed on, so the nested MetricsData are written with the same flags.
        SafeParcelWriter.writeParcelable(parcel, 3, metrics, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, metrics2, flags, false);
        SafeParcelWriter.writeString(parcel, 5, fifth, false);
        SafeParcelWriter.writeFloat(parcel, 6, sixth);
        SafeParcelWriter.writeString(parcel, 7, seventh, false);
        SafeParcelWriter.writeBoolean(parcel, 8, eighth);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
