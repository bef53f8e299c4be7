// Stand-in for ML Kit's internal telemetry sender type (not served): the one member that the tree's
// app/inference/CctTransportSender implements.
package com.google.android.gms.internal.mlkit_vision_text_common;

import app.inference.TelemetryEvent;

public interface zzmw {
    void zza(TelemetryEvent event);
}
