package com.pelmemex.direct.data.repo

/**
 * Use case that reloads the profile so it picks up a changed language.
 */
class UpdateProfileLanguageRefresh(
    private val repo: RemoteRepo
) {

    /**
     * requestId is accepted but not read; every call does the same forced reload.
     */
    suspend operator fun invoke(requestId: String) {
        // remote = true skips any cached profile and always goes to the network.
        repo.profileRepository.getProfile(remote = true)
    }
}
