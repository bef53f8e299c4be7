package app.inference;

import android.content.Context;

import sdk.SdkComponent;

/** The telemetry client of one SDK name, as TelemetryClientFactory makes it. */
public final class TelemetryClient {
    final Context context;
    final SdkComponent component;
    final TelemetryManager manager;
    final String name;

    TelemetryClient(Context context, SdkComponent component, TelemetryManager manager, String name) {
        this.context = context;
        this.component = component;
        this.manager = manager;
        this.name = name;
    }
}
