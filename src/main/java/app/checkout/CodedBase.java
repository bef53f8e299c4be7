/*
 * Abstract base that stores an integer code, fixed at construction, for subclasses to read.
 */
package app.checkout;

public abstract class CodedBase {
    public CodedBase(int errorCode) {
        this.code = errorCode;
    }

    public final int code;

    public CodedBase(int errorCode, int i) {
        this(errorCode);
    }
}
