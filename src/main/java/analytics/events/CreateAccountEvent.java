/*
 * Analytics event whose name depends on whether the created account is demo or real.
 */
package analytics.events;

public final class CreateAccountEvent extends FxEvent {
    private final boolean demo;

    public CreateAccountEvent(boolean demo) {
        super(demo ? "create_account_demo" : "create_account_real");
        this.demo = demo;
    }
}
