/*
 * Adapts an asynchronous OkHttp call to a cancellable coroutine: a response resumes the
 * continuation with the Response, a failure resumes it with the IOException, and invoking the
 * object as a cancellation handler cancels the call.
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

/**
 * Implementing both Callback and Function1 lets one object serve as the call's callback and the
 * continuation's cancellation handler, sharing the same call.
 */
public final class OkHttpCallContinuation implements Callback, Function1<Throwable, Unit> {
    public final CancellableContinuation continuation;
    public final Call call;

    public OkHttpCallContinuation(CancellableContinuation continuation, Call call) {
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response); // Result.constructor-impl returns its value unchanged
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // Failures for which CallChecks.isCanceled returns true are not forwarded; since invoke
        // cancels the call when the coroutine is cancelled, this keeps such failures from resuming
        // an already cancelled continuation.
        if (!CallChecks.isCanceled(call, "call", iOException, "e")) {
            CancellableContinuation cancellableContinuation = this.continuation;
            Result.Companion companion = Result.Companion;
            ContinuationUtils.resumeWithException(iOException, cancellableContinuation);
        }
    }

    // Cancels the underlying call; failures while cancelling are ignored.
    @Override
    public final Unit invoke(Throwable th) {
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
