/*
 * Exception that carries a sign-up error response for callers to inspect.
 */
package com.pelmemex.feature.auth.signup.data.model

class SignUpResponseException(val signUpErrorResponse: SignUpErrorResponse) : Exception()
