package app.barcode;

/** The three values that InferenceLogEvent reads, each null until set. */
public final class InferenceLogEventBuilder {
    private CommonInfo commonInfo;
    private Integer eventType;
    private EventTimings timings;

    static CommonInfo getCommonInfo(InferenceLogEventBuilder builder) { return builder.commonInfo; }

    static Integer getEventType(InferenceLogEventBuilder builder) { return builder.eventType; }

    static EventTimings getTimings(InferenceLogEventBuilder builder) { return builder.timings; }
}
