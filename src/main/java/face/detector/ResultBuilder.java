/*
 * Mutable builder holding one summary event source. setResultSummary returns the builder for
 * chaining, and build hands the builder to a new BuiltResult.
 */
package face.detector;

public final class ResultBuilder {

    private EventSource resultSummary;

    public final ResultBuilder setResultSummary(EventSource eventSource) {
        this.resultSummary = eventSource;
        return this;
    }

    public final BuiltResult build() {
        return new BuiltResult(this, null);
    }

    static EventSource getResultSummary(ResultBuilder builder) {
        return builder.resultSummary;
    }
}
