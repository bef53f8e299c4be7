/*
 * Forwards a few InputConnection calls to the delegate passed to the superclass and read back
 * through getDelegate, answering false or null whenever that delegate is null. closeDelegate
 * closes the given connection directly.
 */
package app.ime;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

import androidx.compose.ui.text.input.NullableInputConnectionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

abstract class DelegatingInputConnection extends Price {
    public DelegatingInputConnection(@NotNull InputConnection delegate, @NotNull Function1<? super NullableInputConnectionWrapper, Unit> logTag) {
        super(delegate, logTag);
    }

    @Override
    protected final void closeDelegate(@NotNull InputConnection delegate) {
        delegate.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int before, int after) {
        InputConnection delegate = getDelegate();
        // before and after count code points rather than UTF-16 chars, so a surrogate pair counts
        // as one.
        return delegate != null ? delegate.deleteSurroundingTextInCodePoints(before, after) : false;
    }

    @Override
    public final @Nullable Handler getHandler() {
        InputConnection delegate = getDelegate();
        // Callers get null both when there is no delegate and when the delegate itself has no
        // Handler.
        return delegate != null ? delegate.getHandler() : null;
    }
}
