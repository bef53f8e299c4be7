/*
 * Stateless shared singleton, built by passing 0 to AbstractHandler.
 */
package app.checkout;

public final class EmptyTokenList extends AbstractHandler {

    public static final EmptyTokenList INSTANCE = new EmptyTokenList();

    public EmptyTokenList() {
        super(0);
    }
}
