package app.barcode;

/** The component and session id that an InferenceEventBuilder collected, taken once when it builds. */
public final class InferenceEvent {
    private final EventComponent component;
    private final Integer sessionId;

    InferenceEvent(InferenceEventBuilder builder, Object unused) {
        component = InferenceEventBuilder.getComponent(builder);
        sessionId = InferenceEventBuilder.getSessionId(builder);
    }
}
