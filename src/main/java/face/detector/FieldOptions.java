package face.detector;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;

import java.lang.annotation.Annotation;

/** A field's tag and integer encoding, as the encoders' field descriptors carry it. */
final class FieldOptions implements zzcu {
    private final int tag;
    private final EncodingStyle encoding;

    FieldOptions(int tag, EncodingStyle encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public int zza() {
        return tag;
    }

    @Override
    public EncodingStyle zzb() {
        return encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return zzcu.class;
    }
}
