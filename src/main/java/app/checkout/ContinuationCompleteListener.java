/*
 * Bridges a Google Play services Task to a coroutine: when the task completes, its Boolean result
 * resumes the stored continuation, and an ApiException failure resumes it with false instead.
 */
package app.checkout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ContinuationCompleteListener implements OnCompleteListener {
    public final Continuation continuation;

    public ContinuationCompleteListener(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Boolean bool;
        try {
            // getResult(ApiException.class) rethrows an ApiException failure as a checked
            // exception so it is caught below; other failure types are not caught here.
            bool = (Boolean) ((Task<?>) task).getResult(ApiException.class);
        } catch (ApiException unused) {
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Boolean.FALSE); // Result.constructor-impl returns its value unchanged
            // Clearing bool keeps the check below from resuming a second time, since a
            // continuation may be resumed only once.
            bool = null;
        }
        if (bool != null) {
            this.continuation.resumeWith(bool);
        }
    }
}
