/*
 * Stateless shared singleton, built by passing 0 to BaseFlowAction.
 */
package app.checkout;

public final class EmptyCardStore extends BaseFlowAction {

    public static final EmptyCardStore INSTANCE = new EmptyCardStore();

    public EmptyCardStore() {
        super(0);
    }
}
