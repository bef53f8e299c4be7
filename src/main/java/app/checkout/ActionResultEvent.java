/*
 * Abstract event result that carries a network type, read back through getAction.
 */
package app.checkout;

public abstract class ActionResultEvent extends EventResult {
    public final NetworkType action;

    /**
     * The int argument is dropped; construction delegates to the one-argument form.
     */
    public ActionResultEvent(NetworkType networkType, int marker) {
        this(networkType);
    }

    public ActionResultEvent(NetworkType networkType) {
        super(0);
        this.action = networkType;
    }

    public final NetworkType getAction() {
        return this.action;
    }
}
