/*
 * A landmark travels through a Parcel in SafeParcelable form. writeToParcel wraps type (id 1) and
 * position (id 2) in one object header, and CREATOR reads those ids back. The reader loops field
 * by field up to the header's end, so fields can arrive in any order and ids it does not know are
 * skipped.
 */
package face.detector;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * One landmark of a detected face (ParcelableLayoutConfig's id 9): its kind and where it lies.
 */
public final class FaceLandmark extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FaceLandmark> CREATOR = new Parcelable.Creator<FaceLandmark>() {
        @Override
        public FaceLandmark createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // If the parcel lacks a field, its default stands: type 0 and a null position.
            int type = 0;
            PointF position = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: type = SafeParcelReader.readInt(parcel, header); break;
                    case 2: position = SafeParcelReader.createParcelable(parcel, header, PointF.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // ensureAtEnd checks that reading stopped exactly at the end the header announced.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FaceLandmark(type, position);
        }

        @Override
        public FaceLandmark[] newArray(int size) {
            return new FaceLandmark[size];
        }
    };
    public final int type;
    public final PointF position;

    @SafeParcelable.Constructor
    public FaceLandmark(@SafeParcelable.Param(id = 1) int type, @SafeParcelable.Param(id = 2) PointF position) {
        this.type = type;
        this.position = position;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is the position that finishObjectHeader later fills with the object's size, so
        // every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        // The false means a null position writes no field at all, which CREATOR then reads back as
        // null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
