package com.pelmemex.feature.survey.registration.domain.repository

import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.domain.model.Survey

interface RegistrationRepository {
    /**
     * Fields are requested per profile authority, and the outcome comes back as a Result.
     */
    suspend fun getRegistrationFields(authority: Authority): Result<Survey>

    suspend fun isRegisteredByReferrerId(): Boolean

    suspend fun removeRegisteredByRefererCondition()

    suspend fun setRegisteredByRefererId()
}
