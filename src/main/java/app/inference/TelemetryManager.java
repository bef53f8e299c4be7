package app.inference;

import android.content.Context;

/** Holds the sender of one telemetry config's events: the tree's CctTransportSender, made from the same pair. */
final class TelemetryManager {
    final CctTransportSender sender;

    TelemetryManager(Context context, TelemetryConfig config) {
        this.sender = new CctTransportSender(context, config);
    }
}
