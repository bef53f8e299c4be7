/*
 * Turns a Retrofit HttpException, with an optional target exception class, into an ApiResult
 * network failure.
 */
package com.pelmemex.core.data.repository

import app.result.ApiResult
import kotlin.reflect.KClass
import retrofit2.HttpException

interface HttpExceptionHandler {
    fun handle(
        httpException: HttpException,
        exceptionClass: KClass<out Exception>?
    ): ApiResult.NetworkFailure<out Exception>
}
