package face.detector;

/**
 * The parameter type that marks TimingMetrics' constructor; no value of it is passed.
 */
final class MetricsSettings {
    private MetricsSettings() {
    }
}
