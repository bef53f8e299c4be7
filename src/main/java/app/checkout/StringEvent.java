/*
 * CodedBase event built with the fixed values 24 and 0, carrying a single String value.
 */
package app.checkout;

public final class StringEvent extends CodedBase {

    public final String value;

    public StringEvent(String value) {
        super(24, 0);
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
