package com.pelmemex.direct.ui.main.getstarted.pending

import com.pelmemex.feature.profile.domain.models.Authority

/**
 * Result of re-checking the profile status when activation is requested.
 */
sealed class ActivationState {
    /**
     * States with no data are singletons; the others carry the profile's authority or the error.
     */
    object PendingState : ActivationState()
    /**
     * Authority is null when the profile has none.
     */
    class DeclinedState(val authority: Authority?) : ActivationState()
    class ErrorState(val exception: Exception) : ActivationState()
    object CompletedState : ActivationState()
}
