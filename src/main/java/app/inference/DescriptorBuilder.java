package app.inference;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

import java.lang.annotation.Annotation;

/** Builds the tag of an encoded field. The tag stays 0 unless setTag is called. */
final class DescriptorBuilder {
    private int tag;

    DescriptorBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    zzcz build() {
        final int fieldTag = tag;
        return new zzcz() {
            @Override
            public int zza() {
                return fieldTag;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return zzcz.class;
            }
        };
    }
}
