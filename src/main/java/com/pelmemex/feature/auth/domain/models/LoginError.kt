package com.pelmemex.feature.auth.domain.models

sealed interface LoginError {
    /**
     * Defaults to toString(); data objects print their own name.
     */
    val message: String?
        get() = toString()

    data object AppropriatenessFailed : LoginError

    data class UserDeclined(val authority: String?) : LoginError {
        /**
         * Just the class name, so authority stays out of the message.
         */
        override val message: String? = UserDeclined::class.simpleName
    }

    data object UserNotFound : LoginError

    data object UserPendingTermination : LoginError

    /** The account is held by another entity: the user logs in at [url]. */
    data class CapitalRedirect(val url: String, override val message: String?) : LoginError

    data class Generic(
        override val message: String?,
        val code: String?,
    ) : LoginError
}
