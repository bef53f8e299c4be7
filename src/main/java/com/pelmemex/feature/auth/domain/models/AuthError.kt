/*
 * Holds one error-code string as a compile-time constant.
 */
package com.pelmemex.feature.auth.domain.models

data object AuthError {
    const val CODE = "ERR_USER_UNAUTHORIZED"
}
