/*
 * Immutable value holding an account id and whether the account is active. It is equal, hash-equal
 * and printed by those two fields.
 */
package trading.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountEntity {
    private final boolean active;
    private final long id;

    public AccountEntity(long id, boolean active) {
        this.id = id;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountEntity(id=" + this.id + ", isActive=" + this.active + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in the usual 31-multiplier way, so id 1 and active true give 1*31 +
        // 1231 = 1262. Boolean.hashCode(true) is 1231.
        return (Long.hashCode(this.id) * 31) + Boolean.hashCode(this.active);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountEntity)) {
            return false;
        }
        AccountEntity accountEntity = (AccountEntity) other;
        // Equal only when both id and active match, which is consistent with hashCode.
        return this.id == accountEntity.id && this.active == accountEntity.active;
    }
}
