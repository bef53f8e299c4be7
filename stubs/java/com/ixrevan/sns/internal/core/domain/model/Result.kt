// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (ApplicantSubmitUseCase): a use case's outcome, its value or the error that ended it.
package com.ixrevan.sns.internal.core.domain.model

sealed class Result<out E, out T> {
    data class Success<out T>(val value: T) : Result<Nothing, T>()
    data class Error<out E>(val error: E) : Result<E, Nothing>()
}
