/*
 * Ignores the passed string and calls the profile repository's getProfile with true.
 */
package com.pelmemex.direct.data.repo

private class RemoteRepoCompleteProfile3(
    private val repo: RemoteRepo
) {

    suspend operator fun invoke(v: String) { repo.profileRepository.getProfile(true) }

}
