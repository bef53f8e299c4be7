/*
 * SafeParcelable holder for an array of PointF and an int count, with CREATOR as its
 * Parcelable.Creator. The constructor's @Param ids, 2 for points and 3 for count, match the ids
 * used in writeToParcel.
 */
package face.detector;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class PointsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PointsParcel> CREATOR = new PointsParcelCreator();
    public final PointF[] points;
    public final int count;

    @SafeParcelable.Constructor
    public PointsParcel(@SafeParcelable.Param(id = 2) PointF[] points, @SafeParcelable.Param(id = 3) int count) {
        this.points = points;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The object header brackets both fields. finishObjectHeader must come after the writes so
        // it can record the total size from headerStart.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // With false, a null points array writes nothing for id 2 rather than an explicit null
        // entry.
        SafeParcelWriter.writeTypedArray(dest, 2, this.points, flags, false);
        SafeParcelWriter.writeInt(dest, 3, this.count);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
