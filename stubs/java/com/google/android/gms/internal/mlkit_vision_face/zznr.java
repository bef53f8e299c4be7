// Stand-in for ML Kit's internal log event type of the face SDK (not served): the tree's
// face/detector/ListenerDispatcher only hands it on, so it has no members.
package com.google.android.gms.internal.mlkit_vision_face;

public interface zznr {
}
