/*
 * A NetworkException whose message is the reason prefixed with "Operation error ". It keeps an
 * optional argument alongside and attaches no cause.
 */
package app.errors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OperationException extends NetworkException {
    @Nullable
    private final Object argument;

    public OperationException(@NotNull String reason, @Nullable Object argument) {
        super("Operation error " + reason, null);

        this.argument = argument;
    }
}
