/*
 * Fails a suspended coroutine by resuming the given continuation with a Result failure that wraps
 * the IOException.
 */
package app.checkout;

import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

public abstract class ContinuationUtils {
    public static void resumeWithException(IOException iOException, CancellableContinuation cancellableContinuation) {
        cancellableContinuation.resumeWith(ResultKt.createFailure(iOException)); // Result.constructor-impl returns its value unchanged
    }
}
