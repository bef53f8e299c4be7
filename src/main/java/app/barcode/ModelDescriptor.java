/*
 * Parcelable description of a model: its name, hash, source, version, file name, and input and
 * output ModelSpec. The constructor's @Param ids 2 to 8 match the ids writeToParcel writes under.
 * That match lets the SafeParcelable reader pair each stored value with its constructor argument.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ModelDescriptor extends AbstractSafeParcelable {
    public String fileName, modelHash, modelName;
    public ModelSpec inputSpec;
    public String modelSource, modelVersion;
    public ModelSpec outputSpec;


    @SafeParcelable.Constructor
    public ModelDescriptor(@Param(id = 2) String modelName, @Param(id = 3) String modelHash, @Param(id = 4) String modelSource, @Param(id = 5) String modelVersion, @Param(id = 6) String fileName, @Param(id = 7) ModelSpec inputSpec, @Param(id = 8) ModelSpec outputSpec) {
        this.modelName = modelName;
        this.modelHash = modelHash;
        this.modelSource = modelSource;
        this.modelVersion = modelVersion;
        this.fileName = fileName;
        this.inputSpec = inputSpec;
        this.outputSpec = outputSpec;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header records the object's length and must be closed by finishObjectHeader after
        // the last field.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string writes nothing under its id.
        SafeParcelWriter.writeString(parcel, 2, this.modelName, false);
        SafeParcelWriter.writeString(parcel, 3, this.modelHash, false);
        SafeParcelWriter.writeString(parcel, 4, this.modelSource, false);
        SafeParcelWriter.writeString(parcel, 5, this.modelVersion, false);
        SafeParcelWriter.writeString(parcel, 6, this.fileName, false);
        // Nested specs are written with the same flags this method received.
        SafeParcelWriter.writeParcelable(parcel, 7, this.inputSpec, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.outputSpec, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Android locates this CREATOR field by name to rebuild instances.
     */
    public static final Parcelable.Creator<ModelDescriptor> CREATOR = new ModelDescriptorCreator();
}
