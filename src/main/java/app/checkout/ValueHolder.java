/*
 * Mutable, unsynchronized holder for a nullable StepState; getValue returns whatever was last set,
 * null included.
 */
package app.checkout;

public final class ValueHolder {
    public StepState value;

    public final StepState getValue() {
        StepState stepState = this.value;
        if (stepState == null) {
            return null;
        }
        return stepState;
    }

    public final void setValue(StepState stepState) {
        this.value = stepState;
    }
}
