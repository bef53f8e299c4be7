package app.checkout;

import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;

import results.Result2;
import results.ResultUtils;

public abstract class ContinuationUtils {
    public static void resumeWithException(IOException iOException, CancellableContinuation cancellableContinuation) {
        // Resumes the waiting coroutine with a failure, so iOException is thrown at its suspension
        // point.
        cancellableContinuation.resumeWith(Result2.constructor_impl(ResultUtils.createFailure(iOException)));
    }
}
