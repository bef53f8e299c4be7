package app.model.format;

/**
 * Two values that tell whether a body is Text or Binary.
 */
public enum BodyFormat {
    Text,
    Binary,
}
