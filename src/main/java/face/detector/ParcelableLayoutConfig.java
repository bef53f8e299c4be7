/*
 * Immutable safe-parcel value that holds layout numbers plus arrays of FaceLandmark and
 * PointsParcel items, all in public final fields set once by the constructor. writeToParcel writes
 * every field under its id inside one object header, and CREATOR, a DetectedFaceCreator, is the
 * reading side. Field ids run from 1 to 15, and radius is the one field whose place among the
 * constructor's parameters differs from its id order.
 */
package face.detector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ParcelableLayoutConfig extends AbstractSafeParcelable {
    /**
     * Parcelable needs this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableLayoutConfig> CREATOR = new DetectedFaceCreator();
    public final int versionCode;
    public final int flags;
    public final float minZoom;
    public final float maxZoom;
    public final float padding;
    public final float tiltAngle;
    public final float width;
    public final float height;
    /**
     * Written under id 14, after labels, although it is declared next to height.
     */
    public final float radius;
    public final FaceLandmark[] segments;
    public final float startAngle;
    public final float endAngle;
    public final float scale;
    public final PointsParcel[] labels;
    public final float opacity;

    /**
     * The ids say which parcel field fills each parameter. Radius takes id 14 even though it is
     * ninth in the list, matching writeToParcel.
     */
    @SafeParcelable.Constructor
    public ParcelableLayoutConfig(@SafeParcelable.Param(id = 1) int versionCode,
                                  @SafeParcelable.Param(id = 2) int flags,
                                  @SafeParcelable.Param(id = 3) float minZoom,
                                  @SafeParcelable.Param(id = 4) float maxZoom,
                                  @SafeParcelable.Param(id = 5) float padding,
                                  @SafeParcelable.Param(id = 6) float tiltAngle,
                                  @SafeParcelable.Param(id = 7) float width,
                                  @SafeParcelable.Param(id = 8) float height,
                                  @SafeParcelable.Param(id = 14) float radius,
                                  @SafeParcelable.Param(id = 9) FaceLandmark[] segments,
                                  @SafeParcelable.Param(id = 10) float startAngle,
                                  @SafeParcelable.Param(id = 11) float endAngle,
                                  @SafeParcelable.Param(id = 12) float scale,
                                  @SafeParcelable.Param(id = 13) PointsParcel[] labels,
                                  @SafeParcelable.Param(id = 15) float opacity) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.padding = padding;
        this.tiltAngle = tiltAngle;
        this.width = width;
        this.height = height;
        this.radius = radius;
        // The arrays are kept as the references passed in, so a caller that keeps and edits them
        // also changes this object.
        this.segments = segments;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.scale = scale;
        this.labels = labels;
        this.opacity = opacity;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a length header and returns its position, so finishObjectHeader can fill in the
        // size once all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.flags);
        SafeParcelWriter.writeFloat(parcel, 3, this.minZoom);
        SafeParcelWriter.writeFloat(parcel, 4, this.maxZoom);
        SafeParcelWriter.writeFloat(parcel, 5, this.padding);
        SafeParcelWriter.writeFloat(parcel, 6, this.tiltAngle);
        SafeParcelWriter.writeFloat(parcel, 7, this.width);
        SafeParcelWriter.writeFloat(parcel, 8, this.height);
        // With writeNull false, a null array leaves field 9 out of the parcel entirely, and the
        // same holds for labels under id 13.
        SafeParcelWriter.writeTypedArray(parcel, 9, this.segments, i, false);
        SafeParcelWriter.writeFloat(parcel, 10, this.startAngle);
        SafeParcelWriter.writeFloat(parcel, 11, this.endAngle);
        SafeParcelWriter.writeFloat(parcel, 12, this.scale);
        SafeParcelWriter.writeTypedArray(parcel, 13, this.labels, i, false);
        // Radius goes out here under id 14, so the write order follows the ids, not the
        // constructor's parameter order.
        SafeParcelWriter.writeFloat(parcel, 14, this.radius);
        SafeParcelWriter.writeFloat(parcel, 15, this.opacity);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
