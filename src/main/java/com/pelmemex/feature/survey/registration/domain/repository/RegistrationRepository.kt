package com.pelmemex.feature.survey.registration.domain.repository

import com.pelmemex.feature.profile.domain.models.Authority
import lo.Result2

interface RegistrationRepository {
    /**
     * Fields are requested per profile authority, and the outcome comes back as Result2.
     */
    suspend fun getRegistrationFields(authority: Authority): Result2

    suspend fun isRegisteredByReferrerId(): Boolean

    suspend fun removeRegisteredByRefererCondition()

    suspend fun setRegisteredByRefererId()
}
