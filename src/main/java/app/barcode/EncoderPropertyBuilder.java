/*
 * Makes a zzdj object whose zza returns a field tag; setTag or its alias tag stores the tag, and
 * build captures it.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;

import java.lang.annotation.Annotation;

/** Builds the tag of an encoded field. The tag stays 0 unless setTag is called. */
final class EncoderPropertyBuilder {
    private int tag;

    EncoderPropertyBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    EncoderPropertyBuilder tag(int tag) {
        return setTag(tag);
    }

    zzdj build() {
        // Copied before the object is made, so after setTag(1).build() and then setTag(2), the
        // first built object still returns 1.
        final int fieldTag = tag;
        return new zzdj() {
            @Override
            public int zza() {
                return fieldTag;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return zzdj.class;
            }
        };
    }
}
