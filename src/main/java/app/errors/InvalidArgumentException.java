package app.errors;

import org.jetbrains.annotations.NotNull;

public final class InvalidArgumentException extends NetworkException {
    public InvalidArgumentException(@NotNull String reason) {
        // No cause is attached, and the fixed 2 is shared with StateException.
        super(reason, null, 2, null);
    }
}
