package face.detector;

/** The option and limit that a DetectorSettingsBuilder collected, taken once when it builds. */
public final class DetectorSettings {
    private final DetectorOption option;
    private final Integer limit;

    DetectorSettings(DetectorSettingsBuilder builder, Object unused) {
        option = DetectorSettingsBuilder.getOption(builder);
        limit = DetectorSettingsBuilder.getLimit(builder);
    }
}
