/*
 * Declares suspend calls that load profile info, update it from a map of answers and complete it.
 * Completion reports through Outcome, the other two through Result.
 */
package com.pelmemex.feature.profile.info.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo

interface ProfileInfoRepository {

    suspend fun getProfileInfo(): Result<ProfileInfo>

    suspend fun updateProfile(answer: Map<String, Any?>): Result<Unit>

    suspend fun completeProfile(partnership: String?): Outcome<Unit, Exception>

}
