/*
 * Stateless shared singleton, built by passing 0 to AbstractBase.
 */
package app.checkout;

public final class EmptyVaultState extends AbstractBase {

    public static final EmptyVaultState INSTANCE = new EmptyVaultState();

    public EmptyVaultState() {
        super(0);
    }
}
