/*
 * Adds commitContent forwarding to the DelegatingInputConnection layer, so rich content sent by an
 * input method reaches the wrapped connection.
 */
package app.ime;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.compose.ui.text.input.NullableInputConnectionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class CommitContentInputConnection extends DelegatingInputConnection {
    public CommitContentInputConnection(@NotNull InputConnection delegate, @NotNull Function1<? super NullableInputConnectionWrapper, Unit> logTag) {
        super(delegate, logTag);
    }

    @Override
    public final boolean commitContent(@NotNull InputContentInfo inputContentInfo, int flags, @Nullable Bundle opts) {
        InputConnection delegate = getDelegate();
        // When getDelegate returns null, nothing is committed and false is returned, which tells
        // the input method that the content was not accepted.
        return delegate != null ? delegate.commitContent(inputContentInfo, flags, opts) : false;
    }
}
