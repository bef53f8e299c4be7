/*
 * Stateless shared singleton, built by passing 0 to MerchantStateBase.
 */
package app.checkout;

public final class EmptyMerchantState extends MerchantStateBase {

    public static final EmptyMerchantState INSTANCE = new EmptyMerchantState();

    public EmptyMerchantState() {
        super(0);
    }
}
