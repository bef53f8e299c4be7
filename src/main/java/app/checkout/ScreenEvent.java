/*
 * Coded event 18 that holds no data of its own.
 */
package app.checkout;

public final class ScreenEvent extends CodedBase {
    public ScreenEvent() {
        super(18, 0);
    }
}
