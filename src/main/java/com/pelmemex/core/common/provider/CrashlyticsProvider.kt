/*
 * Declares recording exceptions and setting or removing the user id, plus country and language
 * values.
 */
package com.pelmemex.core.common.provider

import com.pelmemex.core.domain.arch.Clearable

interface CrashlyticsProvider : Clearable {

    fun recordException(throwable: Throwable)

    fun setUserId(userId: String)
    fun removeUserId()

    fun setCountry(country: String)
    fun setLanguage(languageCode: String)

}
