/*
 * A NetworkException carrying a reason and an underlying cause; both may be null.
 */
package app.errors;

import org.jetbrains.annotations.Nullable;

public final class CauseException extends NetworkException {
    public CauseException(@Nullable String reason, @Nullable Throwable cause) {
        super(reason, cause);
    }
}
