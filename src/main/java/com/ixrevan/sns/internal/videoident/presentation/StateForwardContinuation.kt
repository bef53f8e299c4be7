/*
 * Always resolves to the view model's fallback state and takes no input.
 */
package com.ixrevan.sns.internal.videoident.presentation

internal suspend fun VideoIdentViewModel.stateForwardContinuation(): SNSViewState = fallbackState()
