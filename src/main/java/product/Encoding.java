package product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable value object for an encoding name, created through of, with equality and hashing based
 * only on the name.
 */
public final class Encoding {

    private final String name;

    private Encoding(String name) {
        // Null is rejected with a NullPointerException, so every instance has a non-null name and
        // equals and hashCode need no null checks.
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    @NonNull
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        // Two Encodings are equal exactly when their names are equal, and the comparison is
        // case-sensitive.
        return this.name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        // XOR with 1000003 mixes in a constant; equal names still give equal hashes, so this stays
        // consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }
}
