/*
 * Stateless shared singleton, built by passing 0 to SdkStateBase.
 */
package app.checkout;

public final class EmptySdkState extends SdkStateBase {

    public static final EmptySdkState INSTANCE = new EmptySdkState();

    public EmptySdkState() {
        super(0);
    }
}
