package app.toggle;

import org.jetbrains.annotations.NotNull;

public abstract class ToggleableStateKt {
    @NotNull
    public static final ToggleState ToggleableState(boolean z) {
        // Only two outcomes are possible: true gives On, false gives Off.
        return z ? ToggleState.On : ToggleState.Off;
    }
}
