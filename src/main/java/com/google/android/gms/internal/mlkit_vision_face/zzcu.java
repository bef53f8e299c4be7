package com.google.android.gms.internal.mlkit_vision_face;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The tag of a field in the encoded form of an ML Kit log event. */
@Retention(RetentionPolicy.RUNTIME)
public @interface zzcu {
    int zza();

    face.detector.EncodingStyle zzb() default face.detector.EncodingStyle.DEFAULT;
}
