/*
 * Holds five result parts in private fields. The static accessors take the builder as an argument,
 * so code in the package reads each part without instance getters, and a part never assigned comes
 * back null.
 */
package app.inference;

/** The five parts that DetectorResults reads, each null until set. */
public final class ResultBuilder {
    private ModelInfo modelInfo;
    private ImageOptions imageOptions;
    private DetectionResult detectionResult;
    private DetectorEvent featureData;
    private ResultHolder textInfo;

    static ModelInfo modelInfo(ResultBuilder builder) { return builder.modelInfo; }

    static ImageOptions imageOptions(ResultBuilder builder) { return builder.imageOptions; }

    static DetectionResult detectionResult(ResultBuilder builder) { return builder.detectionResult; }

    static DetectorEvent featureData(ResultBuilder builder) { return builder.featureData; }

    static ResultHolder textInfo(ResultBuilder builder) { return builder.textInfo; }
}
