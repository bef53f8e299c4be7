/*
 * Runs a suspending call and returns an ApiResult; exceptionClass is optional and defaults to
 * null.
 */
package com.pelmemex.core.data.repository

import app.result.ApiResult
import kotlin.reflect.KClass

interface SafeApiCall {
    suspend operator fun <T> invoke(
        exceptionClass: KClass<out Exception>? = null,
        call: suspend () -> T
    ): ApiResult<T>
}
