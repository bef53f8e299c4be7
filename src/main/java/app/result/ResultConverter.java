/*
 * Converts an ApiResult, which is a Success or a Failure2, into one of two other result shapes.
 * The first is an Outcome whose error value comes from a caller-supplied mapper. The second is a
 * Result2 value holding either the data or a failure built from the exception. Any other ApiResult
 * subtype throws NoWhenBranchException in both conversions.
 */
package app.result;

import com.pelmemex.core.domain.arch.Outcome;

import kotlin.jvm.functions.Function1;

import lang.NoWhenBranchException;
import lang.Result2;
import lang.ResultUtils;

import org.jetbrains.annotations.NotNull;

public abstract class ResultConverter {
    @NotNull
    public static final <S, E> Outcome<S, E> toOutcome(@NotNull ApiResult apiResult, @NotNull Function1<? super Exception, ? extends E> errorMapper) {
        // The mapper runs only for Failure2, and its return value becomes the Error payload.
        // Success data is passed into Outcome.Success unchanged.
        Outcome outcome;
        if (apiResult instanceof ApiResult.Success) {
            outcome = new Outcome.Success<>(((ApiResult.Success) apiResult).getData());
        } else if (apiResult instanceof ApiResult.Failure2) {
            outcome = new Outcome.Error<>(errorMapper.invoke(((ApiResult.Failure2) apiResult).getException()));
        } else {
            throw new NoWhenBranchException();
        }
        return outcome;
    }

    @NotNull
    public static final <T> Object toResult(@NotNull ApiResult apiResult) {
        Result2.Companion companion;
        Object success;
        if (apiResult instanceof ApiResult.Failure2) {
            companion = Result2.INSTANCE;
            // A failed result holds whatever ResultUtils.createFailure builds from the exception,
            // while the success branch below stores the data directly.
            success = Result2.constructor_impl(ResultUtils.createFailure(((ApiResult.Failure2) apiResult).getException()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchException();
            }
            companion = Result2.INSTANCE;
            success = Result2.constructor_impl(((ApiResult.Success) apiResult).getData());
        }
        return success;
    }
}
