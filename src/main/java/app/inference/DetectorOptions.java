/*
 * Immutable value object holding a model type, a Boolean flag and language options, copied from a
 * RecognizerOptionsBuilder when package code constructs it. Equality and hashing combine those
 * three values, and Objects.equal treats two nulls as equal, so objects built from builders with
 * matching values compare equal and hash alike.
 */
package app.inference;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

public final class DetectorOptions {
    private final ModelType model;
    private final Boolean debugFlag;
    private final Boolean flag;
    private final OptionsSpec extra;
    private final ErrorInfoSpec options;

    /**
     * Each value is read through a static accessor on the builder, and the final fields are set
     * only here; the getters below return these stored values.
     */
    DetectorOptions(RecognizerOptionsBuilder builder, BuilderArgs args) {
        this.model = RecognizerOptionsBuilder.getModelType(builder);
        this.debugFlag = null;
        this.flag = RecognizerOptionsBuilder.getUseLegacyApi(builder);
        this.extra = null;
        this.options = RecognizerOptionsBuilder.getLanguageOptions(builder);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetectorOptions)) {
            return false;
        }
        DetectorOptions other = (DetectorOptions) o;
        return Objects.equal(this.model, other.model) && Objects.equal(null, null) && Objects.equal(this.flag, other.flag) && Objects.equal(null, null) && Objects.equal(this.options, other.options);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode hashes the values in this fixed order, so any two objects that equals
        // accepts get the same hash.
        return Objects.hashCode(this.model, null, this.flag, null, this.options);
    }

    @zzcz(zza = 1)
    @Nullable
    public final ModelType getModel() {
        return this.model;
    }

    @zzcz(zza = 5)
    @Nullable
    public final ErrorInfoSpec getOptions() {
        return this.options;
    }

    @zzcz(zza = 3)
    @Nullable
    public final Boolean getFlag() {
        return this.flag;
    }
}
