/*
 * Parcelable.Creator that rebuilds MetricsData from a Parcel in SafeParcel form. It walks the
 * tagged fields up to the object's end offset, collects four ints and a float, and passes them to
 * the constructor in field-id order 2 to 6; newArray supplies typed arrays for the framework.
 */
package app.inference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator<MetricsData> {
    @Override // android.os.Parcelable.Creator
    public final MetricsData createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        float f = 0.0f;
        // Fields may come in any order or be absent, and an absent field keeps its default; for
        // example, a parcel holding only field 5 yields MetricsData(0, 0, 0, value, 0.0f).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // An unrecognised id is skipped using its encoded length rather than failing
                    // the whole read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MetricsData(i, i2, i3, i4, f);
    }

    @Override // android.os.Parcelable.Creator
    public final MetricsData[] newArray(int i) {
        return new MetricsData[i];
    }
}
