/*
 * Bridges an asynchronous OkHttp call to a suspended coroutine. As the call's callback, it resumes
 * the continuation with either the response or the failure. As a Function1 that takes a throwable,
 * it cancels the call. Because one object holds both the continuation and the call, completion and
 * cancellation both go through it.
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

public final class OkHttpContinuationCallback2 implements Callback, Function1<Throwable, Unit> {

    public final CancellableContinuation continuation;

    public final Call call;

    public OkHttpContinuationCallback2(CancellableContinuation cancellableContinuation, Call call) {
        this.continuation = cancellableContinuation;
        this.call = call;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        // The failure is forwarded only when CallChecks.isCanceled returns false. Otherwise the
        // continuation is left alone.
        if (!CallChecks.isCanceled(call, "call", iOException, "e")) {
            CancellableContinuation cancellableContinuation = this.continuation;
            Result.Companion companion = Result.Companion;
            ContinuationUtils.resumeWithException(iOException, cancellableContinuation);
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response); // Result.constructor-impl returns its value unchanged
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        // Any throwable from cancel is swallowed, so the method always returns Unit.
        try {
            this.call.cancel();
            return Unit.INSTANCE;
        } catch (Throwable ignored) {
            return Unit.INSTANCE;
        }
    }
}
