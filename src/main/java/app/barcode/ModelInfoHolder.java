/*
 * An immutable holder that copies six model parts out of a ModelDetailsBuilder when it is
 * constructed. Each part is handed back unchanged through its own nullable getter.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;

public final class ModelInfoHolder {
    private final ModelOptions inputSpec;
    private final ModelOptions2 outputSpec;
    private final ModelOutput optionsSpec;
    private final ModelStats statsSpec;
    private final ModelMetadata metadataSpec;
    private final InferenceLogEvent detailsSpec;

    /**
     * Each part is read through ModelDetailsBuilder's static accessors only at this moment, so a
     * later reassignment on the builder does not reach this holder. The parts themselves are kept
     * by reference.
     */
    ModelInfoHolder(ModelDetailsBuilder builder, ModelSpecBase baseSpec) {
        ModelOptions inputSpec = ModelDetailsBuilder.getInput(builder);
        this.inputSpec = inputSpec;
        ModelOptions2 outputSpec = ModelDetailsBuilder.getOutput(builder);
        this.outputSpec = outputSpec;
        ModelOutput optionsSpec = ModelDetailsBuilder.getOptions(builder);
        this.optionsSpec = optionsSpec;
        ModelStats statsSpec = ModelDetailsBuilder.getStats(builder);
        this.statsSpec = statsSpec;
        ModelMetadata metadataSpec = ModelDetailsBuilder.getMetadata(builder);
        this.metadataSpec = metadataSpec;
        InferenceLogEvent detailsSpec = ModelDetailsBuilder.getDetails(builder);
        this.detailsSpec = detailsSpec;
    }

    @Nullable
    @zzdj(zza = 33)
    public final InferenceLogEvent getDetails() {
        return this.detailsSpec;
    }

    @Nullable
    @zzdj(zza = 61)
    public final ModelOutput getOptions() {
        return this.optionsSpec;
    }

    @Nullable
    @zzdj(zza = 2)
    public final ModelOptions2 getOutput() {
        return this.outputSpec;
    }

    @Nullable
    @zzdj(zza = 7)
    public final ModelStats getStats() {
        return this.statsSpec;
    }

    @Nullable
    @zzdj(zza = 58)
    public final ModelMetadata getMetadata() {
        return this.metadataSpec;
    }

    @Nullable
    @zzdj(zza = 1)
    public final ModelOptions getInput() {
        return this.inputSpec;
    }
}
