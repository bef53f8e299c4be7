/*
 * Immutable value holder carrying one non-null authType; equality and hashing depend only on that
 * field, so two inputs built from the same value are interchangeable as map keys or in sets.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeAuthTypeInput {

    @NotNull
    private final AuthTypeEnum authType;

    public ChangeAuthTypeInput(@NotNull AuthTypeEnum authType) {
        this.authType = authType;
    }

    @NotNull
    public final AuthTypeEnum getAuthType() {
        return authType;
    }

    @NotNull
    @Override
    public String toString() {
        return "ChangeAuthTypeInput(authType=" + this.authType + ')';
    }

    @Override
    public int hashCode() {
        return this.authType.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares authType by reference identity, not equals(); this matches hashCode, which is
        // taken from the same single field.
        return this == other || other instanceof ChangeAuthTypeInput && this.authType == ((ChangeAuthTypeInput) other).authType;
    }

}
