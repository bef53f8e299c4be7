// Stand-in for ML Kit's internal log event listener of the face SDK (not served): the one
// member that the tree's face/detector/ListenerDispatcher implements and calls.
package com.google.android.gms.internal.mlkit_vision_face;

public interface zzob {
    void zza(zznr event);
}
