package com.google.android.gms.internal.mlkit_vision_face;

/** A coded value of an ML Kit log event: its number in the encoded form. */
public interface zzcs {
    int zza();
}
