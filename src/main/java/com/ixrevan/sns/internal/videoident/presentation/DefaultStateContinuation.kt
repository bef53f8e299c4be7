/*
 * Always yields a newly built initial view state, independent of any view model.
 */
package com.ixrevan.sns.internal.videoident.presentation

internal suspend fun defaultStateContinuation(): SNSViewState = SNSViewState.InitialState()
