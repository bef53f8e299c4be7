/*
 * Maps the token refresh response and its error body to domain models, copying each field across
 * unchanged.
 */
package auth.mapper

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.feature.auth.data.models.response.UpdateAccessTokenResponse
import com.pelmemex.feature.auth.domain.models.UpdateAccessToken
import com.pelmemex.feature.auth.domain.models.UpdateAccessTokenError

/**
 * UpdateAccessToken model mapper extensions
 */
internal fun UpdateAccessTokenResponse.toDomain(): UpdateAccessToken = UpdateAccessToken(
    token = token,
    refreshToken = refreshToken,
)

/**
 * The message and code pass through as they are; unlike the login error mapping, no redirect case
 * is read.
 */
internal fun CommonErrorResponse.toUpdateAccessTokenError(): UpdateAccessTokenError =
    UpdateAccessTokenError(message = message, code = code)
