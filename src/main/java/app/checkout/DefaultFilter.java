/*
 * Shared singleton of BaseFilter, built by passing 0 to the superclass constructor.
 */
package app.checkout;

public final class DefaultFilter extends BaseFilter {
    public static final DefaultFilter INSTANCE = new DefaultFilter();

    public DefaultFilter() {
        super(0);
    }
}
