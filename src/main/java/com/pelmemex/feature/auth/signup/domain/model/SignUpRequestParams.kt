/*
 * Domain-side input for a sign-up call: email, password, language, country and authority, plus an
 * optional device id and deeplink registration parameters.
 */
package com.pelmemex.feature.auth.signup.domain.model

import com.pelmemex.feature.deeplink.domain.model.DeeplinkRegisterParams

data class SignUpRequestParams(
    val email: String,
    val password: String,
    val language: String,
    val country: String,
    val authority: String,
    val deviceId: String?,
    val deeplinkRegisterParams: DeeplinkRegisterParams?,
) {
    companion object {
        /**
         * Fixed sample instance with both nullable fields set to null.
         */
        val mock = SignUpRequestParams(
            email = "some_email@test.com",
            password = "123456",
            language = "en",
            country = "CY",
            authority = "cysec",
            deviceId = null,
            deeplinkRegisterParams = null
        )
    }
}
