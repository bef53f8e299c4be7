/*
 * Result variant that wraps the exception of a failed operation and returns it as an Object
 * through getValue.
 */
package app.checkout;

public final class FailedResult extends BaseResult {
    public final Object value;

    public FailedResult(Exception value) {
        super(0);

        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
