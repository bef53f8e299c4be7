/*
 * Rebuilds a PointsParcel from SafeParcelable fields: an array of points under id 2 and a count
 * under id 3. The fields are read in any order within the object header, and other ids are
 * skipped.
 */
package face.detector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link PointsParcel} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class PointsParcelCreator implements Parcelable.Creator<PointsParcel> {
    @Override
    public final PointsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Without field 2 the points stay null, and without field 3 the count stays 0. The
        // constructor receives them unchanged.
        android.graphics.PointF[] points = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: points = SafeParcelReader.createTypedArray(parcel, header, android.graphics.PointF.CREATOR); break;
                case 3: count = SafeParcelReader.readInt(parcel, header); break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end the header announced.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointsParcel(points, count);
    }

    /**
     * newArray returns an array of the requested size with every slot null, as Parcelable.Creator
     * requires.
     */
    @Override
    public final PointsParcel[] newArray(int size) {
        return new PointsParcel[size];
    }
}
