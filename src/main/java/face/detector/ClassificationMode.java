/*
 * Enumerates classification settings, each with a fixed integer code that zza returns through the
 * zzcs interface.
 */
package face.detector;

import com.google.android.gms.internal.mlkit_vision_face.zzcs;

public enum ClassificationMode implements zzcs {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);
    
    private final int value;

    private ClassificationMode(int value) {
        this.value = value;
    }

    @Override
    public final int zza() {
        return this.value;
    }
}
