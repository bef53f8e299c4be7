/*
 * Bridges an OkHttp Call to a suspended coroutine. As the call's callback, it resumes the
 * continuation with the Response or with the IOException. As a Function1 taking the cancellation
 * cause, it cancels the call.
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

public final class CallAwaitCallback implements Callback, Function1<Throwable, Unit> {

    public final CancellableContinuation<Response> continuation;

    public final Call call;

    public CallAwaitCallback(CancellableContinuation continuation, Call call) {
        this.continuation = continuation;
        this.call = call;
    }

    /**
     * Called with the cancellation cause. Any throwable from cancel is swallowed, so cancellation
     * handling cannot itself fail.
     */
    @Override
    public Unit invoke(Throwable th) {
        try {
            this.call.cancel();
        } catch (Throwable th2) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // CallChecks.isCanceled decides whether the failure is forwarded; when it returns true,
        // the continuation is left untouched.
        if (!CallChecks.isCanceled(call, "call", iOException, "e")) {
            CancellableContinuation<Response> target = this.continuation;
            Result.Companion companion = Result.Companion;
            ContinuationUtils.resumeWithException(iOException, target);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response); // Result.constructor-impl returns its value unchanged
    }
}
