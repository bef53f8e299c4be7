/*
 * Bridges an OkHttp call to a suspended coroutine: a response or an I/O failure resumes the
 * continuation. As a Function1 it can be registered as a cancellation handler that cancels the
 * call.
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

public final class OkHttpContinuationCallback implements Callback, Function1<Throwable, Unit> {

    public final CancellableContinuation continuation;
    public final Call call;

    public OkHttpContinuationCallback(CancellableContinuation continuation, Call call) {
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Resumes with the exception only when CallChecks.isCanceled returns false for this call
        // and exception.
        if (!CallChecks.isCanceled(call, "call", e, "e")) {
            CancellableContinuation cont = this.continuation;
            Result.Companion companion = Result.Companion;
            ContinuationUtils.resumeWithException(e, cont);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any response resumes the continuation normally; no HTTP status is checked here.
        this.continuation.resumeWith(response); // Result.constructor-impl returns its value unchanged
    }

    @Override
    public Unit invoke(Throwable cause) {
        try {
            this.call.cancel();
            return Unit.INSTANCE;
        } catch (Throwable ignored) {
            // Failures while cancelling are ignored.
            return Unit.INSTANCE;
        }
    }
}
