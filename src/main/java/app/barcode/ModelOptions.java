/*
 * Immutable set of model settings copied from a ModelInfoBuilder at construction; each getter
 * returns its stored value, which may be null. The builder's accessor names differ from the
 * fields: name comes from getLabel, hash from getTitle, type from getSubtitle, source from
 * getDescription and tag from getFooter. Likewise logged comes from getVerbose, quantized from
 * getDebug, width from getMaxCount and height from getTimeout.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;

public final class ModelOptions {
    private final String name;
    private final String hash;
    private final String type;
    private final String source;
    private final ImmutableList2 options;
    private final String tag;
    private final Boolean enabled;
    private final Boolean logged;
    private final Boolean quantized;
    /**
     * Boxed types let each setting be absent as null instead of taking a primitive default.
     */
    private final Integer width;
    private final Integer height;

    /**
     * Each field is read from the builder once; reassigning builder values afterwards does not
     * change this object's references.
     */
    ModelOptions(ModelInfoBuilder builder, ReservedStubB reservedStubB) {
        this.name = ModelInfoBuilder.getLabel(builder);
        this.hash = ModelInfoBuilder.getTitle(builder);
        this.type = ModelInfoBuilder.getSubtitle(builder);
        this.source = ModelInfoBuilder.getDescription(builder);
        this.options = ModelInfoBuilder.getOptions(builder);
        this.tag = ModelInfoBuilder.getFooter(builder);
        this.enabled = ModelInfoBuilder.getEnabled(builder);
        this.logged = ModelInfoBuilder.getVerbose(builder);
        this.quantized = ModelInfoBuilder.getDebug(builder);
        this.width = ModelInfoBuilder.getMaxCount(builder);
        this.height = ModelInfoBuilder.getTimeout(builder);
    }

    /**
     * Each getter carries a zzdj annotation with its own zza number; the numbers run out of getter
     * order and skip 3, 6 and 7.
     */
    @Nullable
    @zzdj(zza = 8)
    public final ImmutableList2 getOptions() {
        return this.options;
    }

    @Nullable
    @zzdj(zza = 10)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Nullable
    @zzdj(zza = 12)
    public final Boolean getQuantized() {
        return this.quantized;
    }

    @Nullable
    @zzdj(zza = 11)
    public final Boolean getLogged() {
        return this.logged;
    }

    @Nullable
    @zzdj(zza = 13)
    public final Integer getWidth() {
        return this.width;
    }

    @Nullable
    @zzdj(zza = 14)
    public final Integer getHeight() {
        return this.height;
    }

    @Nullable
    @zzdj(zza = 1)
    public final String getName() {
        return this.name;
    }

    @Nullable
    @zzdj(zza = 2)
    public final String getHash() {
        return this.hash;
    }

    @Nullable
    @zzdj(zza = 9)
    public final String getTag() {
        return this.tag;
    }

    @Nullable
    @zzdj(zza = 4)
    public final String getType() {
        return this.type;
    }

    @Nullable
    @zzdj(zza = 5)
    public final String getSource() {
        return this.source;
    }
}
