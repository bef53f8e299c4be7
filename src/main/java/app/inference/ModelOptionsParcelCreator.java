package app.inference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ModelOptionsParcel} back from the fields that its writeToParcel writes; a field the parcel lacks keeps its default.
 */
public final class ModelOptionsParcelCreator implements Parcelable.Creator<ModelOptionsParcel> {
    @Override
    public final ModelOptionsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModelOptionsParcel();
    }

    @Override
    public final ModelOptionsParcel[] newArray(int size) {
        return new ModelOptionsParcel[size];
    }
}
