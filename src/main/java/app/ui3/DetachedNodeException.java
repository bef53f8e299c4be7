/*
 * Cancellation exception for a detached Modifier.Node that skips stack capture so it stays cheap
 * to throw.
 */
package app.ui3;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class DetachedNodeException extends CancellationException {
   
    public DetachedNodeException() {
        super("The Modifier.Node was detached");
    }
   
    @NotNull
    @Override
    public Throwable fillInStackTrace() {
        // Installs the shared empty array from StackTraces instead of walking the stack.
        setStackTrace(StackTraces.stackTrace);
        return this;
    }
}
