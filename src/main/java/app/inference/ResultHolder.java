/*
 * Immutable holder for three values read from an ImageInfoBuilder when it is constructed: a
 * DetectorOptions, an Integer and a TimingRecord, each exposed through a nullable getter.
 */
package app.inference;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

public final class ResultHolder {
    private final DetectorOptions result;
    private final Integer code;
    private final TimingRecord metadata;

    ResultHolder(ImageInfoBuilder imageInfoBuilder, SettingsBase settingsBase) {
        // Each field comes from a static accessor on the builder: result from
        // getRecognizerOptions, code from getSizeBytes and metadata from getSourceType.
        this.result = ImageInfoBuilder.getRecognizerOptions(imageInfoBuilder);
        this.code = ImageInfoBuilder.getSizeBytes(imageInfoBuilder);
        this.metadata = ImageInfoBuilder.getSourceType(imageInfoBuilder);
    }

    @zzcz(zza = 1)
    @Nullable
    public final DetectorOptions getResult() {
        return this.result;
    }

    @zzcz(zza = 3)
    @Nullable
    public final TimingRecord getMetadata() {
        return this.metadata;
    }

    @zzcz(zza = 2)
    @Nullable
    public final Integer getCode() {
        return this.code;
    }
}
