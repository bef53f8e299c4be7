/*
 * Sealed error set for profile calls, in which every case exposes a nullable message. Generic
 * replaces that message with the value it is given, so its message can be null.
 */
package com.pelmemex.shared.profile.domain.model.error

sealed interface ProfileError {
    /**
     * For the data objects this falls back to toString, which is the object's name, such as
     * "NotFound".
     */
    val message: String?
        get() = toString()

    data class Generic(
        override val message: String?,
        private val code: String?,
    ) : ProfileError

    data object InsufficientPermissions : ProfileError
    
    data object NotFound : ProfileError
}
