package app.errors;

import org.jetbrains.annotations.NotNull;

public final class InvalidArgumentException extends NetworkException {
    public InvalidArgumentException(@NotNull String reason) {
        // No cause is attached, as in StateException.
        super(reason, null);
    }
}
