/*
 * Connects an OkHttp Call's asynchronous callbacks to a suspended coroutine. A response resumes
 * the continuation with that Response, and a failure resumes it with the IOException. As a
 * Function1 of Throwable, the same object can cancel the underlying call when the continuation is
 * cancelled.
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

public final class CallContinuationCallback3 implements Callback, Function1<Throwable, Unit> {
    public final CancellableContinuation continuation;

    public final Call call;

    public CallContinuationCallback3(CancellableContinuation cancellableContinuation, Call call2) {
        this.continuation = cancellableContinuation;
        this.call = call2;
    }

    /**
     * Cancelling makes OkHttp abandon the request. Any throwable from cancel is swallowed, so this
     * handler itself never throws.
     */
    public final Unit invoke(Throwable cause) {
        try {
            this.call.cancel();
            return Unit.INSTANCE;
        } catch (Throwable ignored) {
            return Unit.INSTANCE;
        }
    }

    public final void onFailure(Call call2, IOException exception) {
        // Failures that CallChecks.isCanceled flags are dropped without resuming. Any other
        // IOException resumes the continuation exceptionally, so the suspended caller sees it
        // thrown.
        if (!CallChecks.isCanceled(call2, "call", exception, "e")) {
            CancellableContinuation cancellableContinuation = this.continuation;
            Result.Companion companion = Result.Companion;
            ContinuationUtils.resumeWithException(exception, cancellableContinuation);
        }
    }

    /**
     * Every response resumes the continuation normally, whatever its HTTP status. Status checks
     * are left to the code that receives it.
     */
    public final void onResponse(Call call2, Response response) {
        CancellableContinuation cancellableContinuation = this.continuation;
        cancellableContinuation.resumeWith(response); // Result.constructor-impl returns its value unchanged
    }
}
