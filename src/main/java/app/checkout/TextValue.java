/*
 * BaseValue subclass created with super(0) that holds one string, returned by getValue.
 */
package app.checkout;

public final class TextValue extends BaseValue {
    public final String value;

    public TextValue(String str) {
        super(0);
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
