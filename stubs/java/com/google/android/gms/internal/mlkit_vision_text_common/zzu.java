// Stand-in for ML Kit's internal function type (not served): the one member that the tree's
// app/inference/TransformingList calls, turning one value into another.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzu {
    Object zza(Object value);
}
