package app.errors;

import org.jetbrains.annotations.NotNull;

public final class StateException extends NetworkException {
    public StateException(@NotNull String reason) {
        // Carries only a reason, as InvalidArgumentException does.
        super(reason, null);
    }
}
