/*
 * Resumes a cancellable continuation from an OkHttp Callback and cancels the call when invoked as
 * a completion handler. Failures resume the continuation with the IOException unless the call is
 * reported canceled. Responses resume it with the Response itself.
 */
package app.checkout;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import kotlin.Result;

public final class CancellableCallCallback implements Callback, Function1<Throwable, Unit> {

    public final CancellableContinuation continuation;

    public final Call call;

    public CancellableCallCallback(CancellableContinuation continuation, Call call) {
        this.continuation = continuation;
        this.call = call;
    }

    // Cancels the call; the given cause is ignored.
    @Override
    public final Unit invoke(Throwable th) {
        try {
            // Errors thrown by cancel are caught and dropped, so invoking this handler always
            // returns Unit.
            this.call.cancel();
        } catch (Throwable th2) {
        }

        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // The continuation is only resumed with the exception when CallChecks.isCanceled returns
        // false; a canceled call leaves it as it is.
        if (!CallChecks.isCanceled(call, "call", e, "e")) {
            CancellableContinuation continuation1 = this.continuation;
            Result.Companion companion = Result.Companion;
            ContinuationUtils.resumeWithException(e, continuation1);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The continuation is resumed directly with the Response as its value.
        this.continuation.resumeWith(response); // Result.constructor-impl returns its value unchanged
    }
}
