package app.errors;

import org.jetbrains.annotations.NotNull;

public final class StateException extends NetworkException {
    public StateException(@NotNull String reason) {
        // Carries only a reason, with the same fixed arguments as InvalidArgumentException.
        super(reason, null, 2, null);
    }
}
