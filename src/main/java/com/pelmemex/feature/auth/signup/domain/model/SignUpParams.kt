/*
 * Groups the inputs a sign-up request needs, with optional deeplink registration data.
 */
package com.pelmemex.feature.auth.signup.domain.model

import com.pelmemex.feature.deeplink.domain.model.DeeplinkRegisterParams

data class SignUpParams(
    val email: String,
    val password: String,
    val country: String,
    val authority: String,
    val language: String,

    // region [DEEPLINK]
    val registrationDeeplink: DeeplinkRegisterParams?,
    // endregion [DEEPLINK]
)
