package app.ui3;

import org.jetbrains.annotations.NotNull;

public abstract class ObjectUtilsKt {

    /**
     * Returns `true` if the objects are of the same type and `false` otherwise.
     */
    public static final boolean areObjectsOfSameType(@NotNull Object a, @NotNull Object b) {
        // Compares exact runtime classes, so a subclass instance and its parent instance never
        // match.
        return a.getClass() == b.getClass();
    }

    /**
     * Every instance of one class yields the same key.
     */
    @NotNull
    public static final Object classKeyForObject(@NotNull Object obj) {
        return obj.getClass();
    }
}
