/*
 * Chooses the success or fallback view state by whether the result succeeded, ignoring its value,
 * and runs the success handler first on success.
 */
package com.ixrevan.sns.internal.videoident.presentation

internal suspend fun VideoIdentViewModel.successBranchContinuation(result: Result<*>): SNSViewState {
        return when (result.isSuccess) {
            true -> {
                handleSuccess()
                successState()
            }
            else -> fallbackState()
        }
    }
