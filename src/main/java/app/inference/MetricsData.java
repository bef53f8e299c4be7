/*
 * Carries five numbers across a binder call in the SafeParcelable format; writeToParcel writes
 * them and CREATOR reads them back.
 */
package app.inference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Four ints and a float under ids 2 to 6, as FeatureCreator reads them. */
public final class MetricsData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetricsData> CREATOR = new FeatureCreator();
    final int second, third, fourth, fifth;
    final float sixth;

    MetricsData(int second, int third, int fourth, int fifth, float sixth) {
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the object header and returns its position, and
        // finishObjectHeader fills in the length at the end, so every field must be written
        // between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids start at 2; id 1 is never written.
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeInt(parcel, 3, third);
        SafeParcelWriter.writeInt(parcel, 4, fourth);
        SafeParcelWriter.writeInt(parcel, 5, fifth);
        SafeParcelWriter.writeFloat(parcel, 6, sixth);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
