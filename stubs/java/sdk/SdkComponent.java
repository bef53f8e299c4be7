// Stand-in for ML Kit's common runtime (not served): the component type that the tree's
// app/inference/TelemetryClientFactory asks the runtime for and hands to its telemetry client.
package sdk;

public interface SdkComponent {
}
