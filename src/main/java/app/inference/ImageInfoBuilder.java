/*
 * Gathers a source TimingRecord, DetectorOptions and a byte size through chained setters, then
 * build passes itself to ResultHolder, which reads the values back via the static accessors. Unset
 * values stay null.
 */
package app.inference;

import androidx.annotation.Nullable;

public final class ImageInfoBuilder {

    @Nullable
    private TimingRecord sourceType;
    @Nullable
    private DetectorOptions recognizerOptions;
    @Nullable
    private Integer sizeBytes;

    @Nullable
    static DetectorOptions getRecognizerOptions(ImageInfoBuilder imageInfoBuilder) {
        return imageInfoBuilder.recognizerOptions;
    }

    @Nullable
    static TimingRecord getSourceType(ImageInfoBuilder imageInfoBuilder) {
        return imageInfoBuilder.sourceType;
    }

    @Nullable
    static Integer getSizeBytes(ImageInfoBuilder imageInfoBuilder) {
        return imageInfoBuilder.sizeBytes;
    }

    public final ImageInfoBuilder setSizeBytes(Integer num) {
        // Masks off the sign bit so the size is never negative: 2048 stays 2048 and -1 becomes
        // 2147483647. A null argument throws when unboxed.
        this.sizeBytes = num & Integer.MAX_VALUE;
        return this;
    }

    public final ImageInfoBuilder setSourceType(TimingRecord sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public final ImageInfoBuilder setRecognizerOptions(DetectorOptions detectorOptions) {
        this.recognizerOptions = detectorOptions;
        return this;
    }

    public final ResultHolder build() {
        return new ResultHolder(this, null);
    }
}
