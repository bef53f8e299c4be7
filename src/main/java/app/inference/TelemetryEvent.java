package app.inference;

/**
 * One telemetry event as CctTransportSender sends it: its kind (0 telemetry, otherwise data) and its
 * encoded forms.
 */
public final class TelemetryEvent {
    private final int eventKind;
    private final byte[] json;
    private final byte[] proto;

    public TelemetryEvent(int eventKind, byte[] json, byte[] proto) {
        this.eventKind = eventKind;
        this.json = json;
        this.proto = proto;
    }

    public int getEventKind() {
        return this.eventKind;
    }

    /** The event in the config's log format (0: JSON, otherwise proto). */
    public byte[] toBytes(int logFormat, boolean unused) {
        return logFormat == 0 ? this.json : this.proto;
    }
}
