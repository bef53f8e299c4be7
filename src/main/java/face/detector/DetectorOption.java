package face.detector;

/** The detector option that DetectorSettingsBuilder holds; the tree names no values of it. */
public interface DetectorOption {
}
