/*
 * A parcelable record of four ints, a boolean and a float. Unlike the other records here, its ids
 * start at 1. For each id, the id and write type used here must agree with what
 * ConfigParcelCreator reads.
 */
package face.detector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Four ints, a flag and a float under ids 1 to 6, as ConfigParcelCreator reads them. */
public final class SimpleLayoutConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ConfigParcelCreator();
    final int first, second, third, fourth;
    /**
     * flag goes out through writeBoolean under id 5, and value goes out through writeFloat under
     * id 6.
     */
    final boolean flag;
    final float value;

    SimpleLayoutConfig(int first, int second, int third, int fourth, boolean flag, float value) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // header is the start position that finishObjectHeader fills with the object's size. All
        // six writes must come between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, first);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeInt(parcel, 3, third);
        SafeParcelWriter.writeInt(parcel, 4, fourth);
        SafeParcelWriter.writeBoolean(parcel, 5, flag);
        SafeParcelWriter.writeFloat(parcel, 6, value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
