/*
 * Singleton BaseResult subclass exposed as INSTANCE and built with super(0).
 */
package app.checkout;

public final class DefaultSerializer extends BaseResult {
    public static final DefaultSerializer INSTANCE = new DefaultSerializer();

    public DefaultSerializer() {
        super(0);
    }
}
