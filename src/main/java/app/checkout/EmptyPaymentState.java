/*
 * Stateless shared singleton, built by passing 0 to BaseEvent.
 */
package app.checkout;

public final class EmptyPaymentState extends BaseEvent {

    public static final EmptyPaymentState INSTANCE = new EmptyPaymentState();

    public EmptyPaymentState() {
        super(0);
    }
}
