/*
 * Connects an OkHttp asynchronous Call to a coroutine CancellableContinuation. A response resumes
 * the continuation with the Response, a failure resumes it with the IOException, and invoke, which
 * takes the cancellation cause, cancels the Call. Because the class implements both Callback and
 * Function1, one instance can be enqueued on the Call and also registered as the continuation's
 * cancellation handler.
 */
package app.checkout;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallContinuationCallback2 implements Callback, Function1<Throwable, Unit> {

    public final CancellableContinuation continuation;

    public final Call call;

    public CallContinuationCallback2(CancellableContinuation continuation,
                                     Call call) {
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // When CallChecks.isCanceled returns true, this callback does not resume the continuation.
        if (CallChecks.isCanceled(call, "call", e, "e")) {
            return;
        }
        CancellableContinuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        ContinuationUtils.resumeWithException(e, continuation);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CancellableContinuation continuation = this.continuation;
        continuation.resumeWith(response); // Result.constructor-impl returns its value unchanged
    }

    @Override
    public final Unit invoke(Throwable obj) {
        Throwable th = (Throwable) obj;
        try {
            // Any exception thrown by cancel is ignored, so the handler always returns Unit
            // without propagating an error.
            this.call.cancel();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
