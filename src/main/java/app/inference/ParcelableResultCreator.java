/*
 * Rebuilds a ParcelableResult from a Parcel in SafeParcel format. It reads the object header to
 * learn where this object's data ends, then reads field headers in any order until that position.
 * It dispatches on each field id and skips ids it does not know, and at the end checks the parcel
 * stopped exactly there. Fields absent from the parcel keep null, 0.0f or false.
 */
package app.inference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResultCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position of this object's data, which bounds the loop and the final check.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ModelOptionsParcel[] modelOptions = null;
        String string1 = null;
        MetricsData metricsData = null;
        MetricsData metricsData2 = null;
        String string2 = null;
        float top = 0.0f;
        boolean bottom = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 3 and 4 both hold MetricsData, and ids 5 and 7 both hold strings, so only the id
            // tells them apart.
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    // Skips the field by its recorded size, so ids outside 2 to 8 do not stop
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 8:
                    bottom = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    string1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    top = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    string2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    metricsData2 = SafeParcelReader.createParcelable(parcel, header, MetricsData.CREATOR);
                    break;
                case 3:
                    metricsData = SafeParcelReader.createParcelable(parcel, header, MetricsData.CREATOR);
                    break;
                case 2:
                    modelOptions = SafeParcelReader.createTypedArray(parcel, header, ModelOptionsParcel.CREATOR);
            }
        }
        // Fails if the parcel position does not equal the end position after the loop.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field id order 2 through 8: field 5's string2 comes before field 7's
        // string1. Swapping them here would silently exchange the two values.
        return new ParcelableResult(modelOptions, metricsData, metricsData2, string2, top, string1, bottom);
    }

    @Override
    public final Object[] newArray(int n)
    {
        // Returns an empty array of n slots typed as ParcelableResult, as Parcelable.Creator
        // requires.
        return new ParcelableResult[n];
    }
}
