/*
 * A parcelable record of three ints, two booleans and a float, written in id order inside one
 * object header. No field uses id 1. For each id, the id and write type used here must agree with
 * what FrameInfoCreator reads.
 */
package face.detector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Three ints, two flags and a float under ids 2 to 7, as FrameInfoCreator reads them. */
public final class FrameInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new FrameInfoCreator();
    final int second, third, fourth;
    /**
     * The two flags go out through writeBoolean under ids 5 and 6, and seventh goes out through
     * writeFloat under id 7.
     */
    final boolean fifth, sixth;
    final float seventh;

    FrameInfo(int second, int third, int fourth, boolean fifth, boolean sixth, float seventh) {
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // header keeps the start position that finishObjectHeader uses to write the object's size.
        // Every field write must come between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeInt(parcel, 3, third);
        SafeParcelWriter.writeInt(parcel, 4, fourth);
        SafeParcelWriter.writeBoolean(parcel, 5, fifth);
        SafeParcelWriter.writeBoolean(parcel, 6, sixth);
        SafeParcelWriter.writeFloat(parcel, 7, seventh);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
