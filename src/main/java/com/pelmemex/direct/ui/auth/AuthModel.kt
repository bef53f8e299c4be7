/*
 * Declares the single action AuthViewModel handles, sent when a user exits verification.
 */
package com.pelmemex.direct.ui.auth

import com.pelmemex.core.presentation.component.Component

interface AuthModel {
    sealed interface Action : Component.Action {
        data object HandleVerificationUserExit : Action
    }
}
