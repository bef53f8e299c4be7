package app.inference;

/**
 * What a telemetry client logs under: the name of the SDK that logs, and the format its events are
 * written in (0: JSON, otherwise proto, as CctTransportSender sends them).
 */
public final class TelemetryConfig {
    private final String name;
    private final int logFormat;

    private TelemetryConfig(String name, int logFormat) {
        this.name = name;
        this.logFormat = logFormat;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public String getName() {
        return this.name;
    }

    public int getLogFormat() {
        return this.logFormat;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TelemetryConfig && ((TelemetryConfig) other).name.equals(this.name)
                && ((TelemetryConfig) other).logFormat == this.logFormat;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.logFormat;
    }

    public static final class Builder {
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        /** Proto, the format that CctTransportSender can always send. */
        public TelemetryConfig build() {
            return new TelemetryConfig(this.name, 1);
        }
    }
}
