/*
 * Sends telemetry events through the Google datatransport runtime to the CCT destination. The
 * constructor starts the runtime and creates one factory for that destination. It wraps the JSON
 * transport and the proto transport in Lazy providers, so each transport is created on its first
 * send. The JSON provider is set only if the destination supports JSON. zza picks a transport from
 * the config's log format, and buildEvent serializes the event and wraps it according to its kind.
 */
package app.inference;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;
import com.google.firebase.inject.Provider;

public final class CctTransportSender implements zzmw {
    /**
     * Null when the destination lacks JSON encoding; format-0 events are then not sent.
     */
    private Provider jsonTransportProvider;
    private final Provider transportProvider;
    private final TelemetryConfig config;
    
    public CctTransportSender(final Context applicationContext, final TelemetryConfig config) {
        super();
        this.config = config;
        final com.google.android.datatransport.cct.CCTDestination destination = com.google.android.datatransport.cct.CCTDestination.INSTANCE;
        // The runtime must be initialized before getInstance is called on the next line.
        TransportRuntime.initialize(applicationContext);
        final TransportFactory newFactory = TransportRuntime.getInstance().newFactory(destination);
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            this.jsonTransportProvider = new com.google.firebase.components.Lazy(new JsonTransportProvider(newFactory));
        }
        this.transportProvider = new com.google.firebase.components.Lazy(new ProtoTransportProvider(newFactory));
    }
    
    static Event buildEvent(final TelemetryConfig telemetryConfig, final TelemetryEvent telemetryEvent) {
        final int logFormat = telemetryConfig.getLogFormat();
        // Kind 0 becomes a telemetry event and any other kind becomes a data event; both use the
        // same bytes from toBytes(logFormat, false).
        if (telemetryEvent.getEventKind() != 0) {
            return Event.ofData(telemetryEvent.toBytes(logFormat, false));
        }
        return Event.ofTelemetry(telemetryEvent.toBytes(logFormat, false));
    }
    
    @Override
    public final void zza(final TelemetryEvent telemetryEvent) {
        // Format 0 takes the JSON route and every other format value takes the proto transport.
        if (this.config.getLogFormat() == 0) {
            final Provider jsonTransportProvider = this.jsonTransportProvider;
            if (jsonTransportProvider != null) {
                ((Transport)jsonTransportProvider.get()).send(buildEvent(this.config, telemetryEvent));
            }
        }
        else {
            ((Transport)this.transportProvider.get()).send(buildEvent(this.config, telemetryEvent));
        }
    }
}
