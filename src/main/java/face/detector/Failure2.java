package face.detector;

/** A failure with the message that FailureFactory gives it. */
public final class Failure2 extends Exception {
    Failure2(String message, Object unused) {
        super(message);
    }
}
