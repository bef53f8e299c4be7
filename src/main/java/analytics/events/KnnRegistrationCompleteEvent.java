/*
 * Analytics event that carries only its fixed name, with no per-service overrides.
 */
package analytics.events;

public final class KnnRegistrationCompleteEvent extends FxEvent {
    public KnnRegistrationCompleteEvent() {
        super("knn_registration_complete");
    }
}
