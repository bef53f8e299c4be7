/*
 * A single stateless model state for components. Any two instances compare equal, and toString and
 * hashCode return constants.
 */
package profile.password;

import com.pelmemex.core.presentation.component.Component;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultModelState implements Component.ModelState {

    @NotNull
    public static final DefaultModelState INSTANCE = new DefaultModelState();

    /**
     * The private constructor leaves INSTANCE as the only object other classes can obtain.
     */
    private DefaultModelState() {
    }

    @Override
    @NotNull
    public String toString() {
        return "ModelState";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        // Any DefaultModelState counts as equal, and hashCode returns one constant for all of
        // them, so equals and hashCode stay consistent.
        if (obj instanceof DefaultModelState) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -197531318;
    }
}
