/*
 * Abstract base class with two constructors; the int argument is accepted but not stored.
 */
package app.checkout;

public abstract class BaseEvent {
    public BaseEvent() {}

    public BaseEvent(int i) {}
}
