/*
 * Maps a boolean to the Compose toggle state On or Off; Indeterminate is never produced.
 */
package app.toggle;

import androidx.compose.ui.state.ToggleableState;

import org.jetbrains.annotations.NotNull;

public abstract class ToggleableStateKt {
    @NotNull
    public static final ToggleableState ToggleableState(boolean z) {
        return z ? ToggleableState.On : ToggleableState.Off;
    }
}
