package app.barcode;

final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Throws when value, the named size, is negative. */
    static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
