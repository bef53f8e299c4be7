/*
 * Stateless shared singleton, built by passing 0 to DisplayStateBase.
 */
package app.checkout;

public final class EmptyDisplayState extends DisplayStateBase {

    public static final EmptyDisplayState INSTANCE = new EmptyDisplayState();

    public EmptyDisplayState() {
        super(0);
    }
}
