/*
 * Each invoke calls the profile repository's getProfile with remote = true and returns nothing.
 */
package com.pelmemex.direct.data.repo

class UpdateRiskDisclosureNoticeRefresh(
    private val repo: RemoteRepo
) {
    suspend operator fun invoke(requestId: String) {
        repo.profileRepository.getProfile(remote = true)
    }
}
