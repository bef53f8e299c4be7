/*
 * Declares the actions the success-referred screen accepts: loading verification checks, and
 * navigating onward by a flag.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.referral

import com.pelmemex.core.presentation.component.Component

interface SuccessReferred {
    sealed interface Action : Component.Action {
        data class NavigateToMain(val isGmOrKnn: Boolean) : Action
        data object LoadVerificationChecks : Action
    }
}
