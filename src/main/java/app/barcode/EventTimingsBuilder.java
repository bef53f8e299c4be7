/*
 * Holds six timing values that EventTimings takes out through static getters, one per field, each
 * returning the stored value unchanged.
 */
package app.barcode;

/** The six times that EventTimings reads, each null until set. */
public final class EventTimingsBuilder {
    /**
     * Boxed Long, so an unset value reads as null, and unboxing it into a long would throw
     * NullPointerException.
     */
    private Long startMs, endMs, preprocessMs, inferenceMs, postprocessMs, totalMs;

    static Long getStartMs(EventTimingsBuilder builder) { return builder.startMs; }

    static Long getEndMs(EventTimingsBuilder builder) { return builder.endMs; }

    static Long getPreprocessMs(EventTimingsBuilder builder) { return builder.preprocessMs; }

    static Long getInferenceMs(EventTimingsBuilder builder) { return builder.inferenceMs; }

    static Long getPostprocessMs(EventTimingsBuilder builder) { return builder.postprocessMs; }

    static Long getTotalMs(EventTimingsBuilder builder) { return builder.totalMs; }
}
