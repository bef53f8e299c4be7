/*
 * Collects the five optional DetectionResult settings through chained setters, each returning
 * this, and build() turns them into a DetectionResult. The static accessors let DetectionResult
 * read the private fields; any setting left unset stays null in the result.
 */
package app.barcode;

public final class ResultBuilder {
    private ImageSource imageSource;
    private Long timeoutMillis;
    private Boolean enableFast;
    private Boolean enableTracking;
    private Boolean enableLowLight;

    /**
     * Static package-level accessors expose the private fields to DetectionResult's constructor
     * without adding public getters to the builder.
     */
    static ImageSource getImageSource(ResultBuilder builder) {
        return builder.imageSource;
    }

    static Boolean getEnableFast(ResultBuilder builder) {
        return builder.enableFast;
    }

    static Boolean getEnableLowLight(ResultBuilder builder) {
        return builder.enableLowLight;
    }

    static Boolean getEnableTracking(ResultBuilder builder) {
        return builder.enableTracking;
    }

    static Long getTimeoutMillis(ResultBuilder builder) {
        return builder.timeoutMillis;
    }

    public final ResultBuilder setEnableFast(Boolean enableFast) {
        this.enableFast = enableFast;
        return this;
    }

    public final ResultBuilder setEnableLowLight(Boolean enableLowLight) {
        this.enableLowLight = enableLowLight;
        return this;
    }

    /**
     * Unboxing means a null argument throws NullPointerException here. A negative input turns into
     * a large positive value instead of being rejected: -1L becomes 9223372036854775807
     * (Long.MAX_VALUE), and -5L becomes Long.MAX_VALUE - 4.
     */
    public final ResultBuilder setTimeoutMillis(Long timeoutMillis) {
        // Clear the sign bit.
        this.timeoutMillis = timeoutMillis & 0x7fffffffffffffffL;
        return this;
    }

    public final ResultBuilder setImageSource(ImageSource imageSource) {
        this.imageSource = imageSource;
        return this;
    }

    public final ResultBuilder setEnableTracking(Boolean enableTracking) {
        this.enableTracking = enableTracking;
        return this;
    }

    /**
     * Passes null for the unused second constructor argument; calling build more than once yields
     * separate results holding the same values.
     */
    public final DetectionResult build() {
        return new DetectionResult(this, null);
    }
}
