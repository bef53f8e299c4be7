/*
 * Carries a tensor's type and dims across a Parcel: writeToParcel writes type as id 1 and dims as
 * id 2 inside an object header, and CREATOR reads them back by id until the header's end.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A model's input or output tensor (ModelDescriptor's ids 7 and 8): its type and dimensions, the two
 * fields that the tree's TypeDimsEncoder logs (tags 1 and 2).
 */
public final class ModelSpec extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModelSpec> CREATOR = new Parcelable.Creator<ModelSpec>() {
        @Override
        public ModelSpec createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            // Starting values for absent fields: type 0, and dims null when id 2 is missing.
            int[] dims = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: type = SafeParcelReader.readInt(parcel, header); break;
                    case 2: dims = SafeParcelReader.createIntArray(parcel, header); break;
                    // Unknown ids are skipped by their length, so the fields after them still
                    // read.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ModelSpec(type, dims);
        }

        @Override
        public ModelSpec[] newArray(int size) {
            return new ModelSpec[size];
        }
    };
    public final int type;
    public final int[] dims;

    @SafeParcelable.Constructor
    public ModelSpec(@SafeParcelable.Param(id = 1) int type, @SafeParcelable.Param(id = 2) int[] dims) {
        this.type = type;
        // The array is stored as passed, not copied, so writes to the caller's array show in this
        // spec.
        this.dims = dims;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        // With false a null dims writes nothing, so ModelSpec(3, null) reads back as type 3 with
        // dims null, while ModelSpec(1, {1, 2}) reads back with a new, equal array.
        SafeParcelWriter.writeIntArray(parcel, 2, this.dims, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
