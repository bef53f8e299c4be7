/*
 * Rebuilds a ParcelableLayoutConfig from a safe-parcel encoded Parcel. createFromParcel reads the
 * header to learn where the object ends. It then loops over the tagged fields, stores each known
 * id in a local and skips the others. Finally it hands the locals to the constructor. Ids 9 and 13
 * hand off to the FaceLandmark and PointsParcel creators.
 */
package face.detector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectedFaceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the field loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: id 15 stays -1, ids 7, 8 and 14 stay
        // Float.MAX_VALUE, both arrays stay null and all others stay zero.
        int i2 = 0;
        int i4 = 0;
        float f = 0.0f;
        float f2 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        float f8 = 0.0f;
        float f9 = 0.0f;
        float f10 = -1.0f;
        float f11 = Float.MAX_VALUE;
        float f12 = Float.MAX_VALUE;
        FaceLandmark[] faceLandmarkArr = null;
        PointsParcel[] pointsParcelArr = null;
        float f13 = Float.MAX_VALUE;
        // Fields may come in any order; a repeated id simply overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                case 2:
                    i4 = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 4:
                    f2 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 5:
                    f5 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 6:
                    f6 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 7:
                    f11 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 8:
                    f12 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 9:
                    faceLandmarkArr = SafeParcelReader.createTypedArray(parcel, readHeader, FaceLandmark.CREATOR);
                    continue;
                case 10:
                    f7 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 11:
                    f8 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 12:
                    f9 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 13:
                    pointsParcelArr = SafeParcelReader.createTypedArray(parcel, readHeader, PointsParcel.CREATOR);
                    continue;
                case 14:
                    f13 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                case 15:
                    f10 = SafeParcelReader.readFloat(parcel, readHeader);
                    continue;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels carrying extra
                    // fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order differs from id order: id 14 comes before the landmark array and ids 10
        // to 12 come after it. The points array follows them, and id 15 is last.
        return new ParcelableLayoutConfig(i2, i4, f, f2, f5, f6, f11, f12, f13, faceLandmarkArr, f7, f8, f9, pointsParcelArr, f10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableLayoutConfig[size];
    }
}
