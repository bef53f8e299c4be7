/*
 * Closed set of profile failures: NotFound, InsufficientPermissions with its error code constant,
 * and Generic, which carries a message and a code.
 */
package com.pelmemex.feature.profile.domain.models

sealed interface ProfileError {
    data object NotFound : ProfileError
    data object InsufficientPermissions : ProfileError {
        const val CODE = "ERR_INSUFFICIENT_PERMISSIONS"
    }

    data class Generic(override val message: String?, val code: String?) : ProfileError
    /**
     * The default message is toString(), so the data objects report their name, such as
     * "NotFound", while Generic overrides it with its own message.
     */
    val message: String?
        get() = toString()
}
