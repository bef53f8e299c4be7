/*
 * Each static getter returns its field as stored, so a part that was never set comes back null.
 */
package app.barcode;

/** The six parts that ModelInfoHolder reads, each null until set. */
public final class ModelDetailsBuilder {
    /**
     * Each getter returns the field of its own name, so getOptions gives the ModelOutput and
     * getOutput the ModelOptions2, while getInput gives the ModelOptions.
     */
    private ModelOptions input;
    private ModelOptions2 output;
    private ModelOutput options;
    private ModelStats stats;
    private ModelMetadata metadata;
    private InferenceLogEvent details;

    static ModelOptions getInput(ModelDetailsBuilder builder) { return builder.input; }

    static ModelOptions2 getOutput(ModelDetailsBuilder builder) { return builder.output; }

    static ModelOutput getOptions(ModelDetailsBuilder builder) { return builder.options; }

    static ModelStats getStats(ModelDetailsBuilder builder) { return builder.stats; }

    static ModelMetadata getMetadata(ModelDetailsBuilder builder) { return builder.metadata; }

    static InferenceLogEvent getDetails(ModelDetailsBuilder builder) { return builder.details; }
}
