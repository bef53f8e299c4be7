/*
 * Fluent builder for DetectorEvent. Each setter stores its value and returns the same builder, so
 * calls can be chained in any order. build snapshots the current values into a new event, and
 * fields never set stay null. The builder stays usable after build, so each build call yields a
 * separate event.
 */
package app.inference;

public final class DetectorEventBuilder {
    private CommonLogEvent detector;
    private OptionsSpec options;
    private ErrorInfoSpec errorInfo;
    
    public DetectorEventBuilder() {
    }
    
    /**
     * These static accessors exist so DetectorEvent can read the private fields during
     * construction.
     */
    static OptionsSpec getOptions(final DetectorEventBuilder detectorEventBuilder) {
        return detectorEventBuilder.options;
    }
    
    static CommonLogEvent getDetector(final DetectorEventBuilder detectorEventBuilder) {
        return detectorEventBuilder.detector;
    }
    
    static ErrorInfoSpec getErrorInfo(final DetectorEventBuilder detectorEventBuilder) {
        return detectorEventBuilder.errorInfo;
    }
    
    public final DetectorEventBuilder setOptions(final OptionsSpec options) {
        this.options = options;
        return this;
    }
    
    public final DetectorEventBuilder setDetector(final CommonLogEvent detector) {
        this.detector = detector;
        return this;
    }
    
    public final DetectorEventBuilder setErrorInfo(final ErrorInfoSpec errorInfo) {
        this.errorInfo = errorInfo;
        return this;
    }
    
    public final DetectorEvent build() {
        // Passes this builder so the new event copies its values at this moment.
        return new DetectorEvent(this, null);
    }
}
