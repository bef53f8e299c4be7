/*
 * Submits a date string and a signature, reporting success or failure as a Result.
 */
package com.pelmemex.feature.survey.registration.domain.repository

interface W9BenRepository {
    suspend fun w9BenSubmit(submitDate: String, signature: String): Result<Unit>
}
