/*
 * Immutable holder of two strings; equals and hashCode are not overridden, so instances compare by
 * identity.
 */
package app.checkout;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
