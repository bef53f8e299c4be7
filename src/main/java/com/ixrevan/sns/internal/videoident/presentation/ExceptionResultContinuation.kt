/*
 * Applies the given exception to the current view state through the view model's error context.
 */
package com.ixrevan.sns.internal.videoident.presentation

internal suspend fun VideoIdentViewModel.exceptionResultContinuation(exception: Exception): SNSViewState = withError(currentState(), errorContext(), exception)
