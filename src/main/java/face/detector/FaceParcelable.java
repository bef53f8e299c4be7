/*
 * A parcelable record of four ints and one long, written in id order inside one object header. No
 * field uses id 1. For each id, the id and write type used here must match what the creator
 * expects.
 */
package face.detector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Three ints, a long and an int under ids 2 to 6, as FaceParcelCreator reads them. */
public final class FaceParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new FaceParcelCreator();
    final int second, third, fourth, sixth;
    /**
     * fifth is the only long and goes through writeLong under id 5. The other four fields use
     * writeInt.
     */
    final long fifth;

    FaceParcelable(int second, int third, int fourth, long fifth, int sixth) {
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // header is the start position that finishObjectHeader needs in order to record the
        // object's length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeInt(parcel, 3, third);
        SafeParcelWriter.writeInt(parcel, 4, fourth);
        SafeParcelWriter.writeLong(parcel, 5, fifth);
        SafeParcelWriter.writeInt(parcel, 6, sixth);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
