package auth.mapper

import app.auth4.AuthMethod
import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.feature.auth.data.models.response.LoginResponse
import com.pelmemex.feature.auth.domain.models.Login
import com.pelmemex.feature.auth.domain.models.LoginError

/**
 * Login model mapper extensions
 */
internal fun LoginResponse.toDomain(): Login = Login(
    token = token,
    message = message,
    status = status,
    type = AuthMethod.valueOf(type.name),
    expirationInMinutes = expirationInMinutes,
)

/**
 * A refusal that names where to log in instead is a CapitalRedirect; otherwise the server's message
 * and code are kept as Generic. The other LoginError cases come from the profile checks after login.
 */
internal fun CommonErrorResponse.toLoginError(): LoginError =
    meta?.url?.let { LoginError.CapitalRedirect(it, message) } ?: LoginError.Generic(message, code)
