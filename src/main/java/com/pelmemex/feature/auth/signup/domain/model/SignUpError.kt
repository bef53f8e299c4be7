/*
 * Closed set of sign-up failures: four fixed cases plus Generic for anything else, which keeps a
 * message and a code.
 */
package com.pelmemex.feature.auth.signup.domain.model

sealed interface SignUpError {
    /**
     * The default is the case's toString, so UserAlreadyExists yields "UserAlreadyExists"; only
     * Generic overrides it, and its value may be null.
     */
    val message: String? get() = toString()

    data object UserAlreadyExists : SignUpError
    data object CountryNotSupported : SignUpError
    data object AuthorityNotSupported : SignUpError
    data object CountryNotAvailableForAuthority : SignUpError
    data class Generic(override val message: String?, val code: String?) : SignUpError
}
