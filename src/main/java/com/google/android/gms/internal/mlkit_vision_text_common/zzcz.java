package com.google.android.gms.internal.mlkit_vision_text_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The tag of a field in the encoded form of an ML Kit log event. */
@Retention(RetentionPolicy.RUNTIME)
public @interface zzcz {
    int zza();
}
