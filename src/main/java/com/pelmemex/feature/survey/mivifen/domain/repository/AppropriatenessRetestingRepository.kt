/*
 * Declares the suspending data contract for appropriateness retesting: loading its survey fields,
 * checking whether retesting is permitted, and submitting answered questions, each returning an
 * Outcome typed with a result or an Exception.
 */
package com.pelmemex.feature.survey.mivifen.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.survey.mivifen.domain.model.AppropriatenessRetestingPermission
import com.pelmemex.feature.survey.mivifen.domain.model.Question
import com.pelmemex.feature.survey.mivifen.domain.model.Survey

interface AppropriatenessRetestingRepository {

    suspend fun submitAppropriatenessRetesting(questions: List<Question>): Outcome<Boolean, Exception>

    suspend fun getAppropriatenessRetestingFields(): Outcome<Survey, Exception>

    suspend fun getAppropriatenessRetestingPermission(): Outcome<AppropriatenessRetestingPermission, Exception>
}
