package face.detector;

/**
 * The parent of the null-safe equality helper; it adds nothing of its own.
 */
public abstract class NullSafeEqualsBase {
}
