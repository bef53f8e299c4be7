package face.detector;

/** How a field's integer is written in the encoded form. */
public enum EncodingStyle {
    DEFAULT,
    SIGNED,
    FIXED
}
