/*
 * Value object wrapping the reason checkout was exited; equality, hash code and text form are all
 * derived from that reason alone.
 */
package app.checkout;

public final class CheckoutExitInfo {
    public final CheckoutExitReason reason;

    public CheckoutExitInfo(CheckoutExitReason checkoutExitReason) {
        this.reason = checkoutExitReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutExitInfo)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is the same as comparing by
        // equality.
        return this.reason == ((CheckoutExitInfo) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as CheckoutExitInfo(reason=ERROR).
        StringBuilder builder = StringBuilderFactory.create("CheckoutExitInfo(reason=");
        builder.append(this.reason);
        builder.append(')');
        return builder.toString();
    }
}
