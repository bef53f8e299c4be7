/*
 * A singleton Component.ModelState with no fields. Every instance of the class compares equal,
 * hashes to the same constant and prints as ModelState, so it serves as a fixed marker state.
 */
package app.component;

import com.pelmemex.core.presentation.component.Component;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModelStateObject implements Component.ModelState {
    public static final ModelStateObject instance = new ModelStateObject();

    /**
     * The private constructor stops other classes from creating more objects beyond instance.
     */
    private ModelStateObject() { }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ModelStateObject)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -540297882;
    }

    @Override
    @NotNull
    public String toString() {
        return "ModelState";
    }
}
