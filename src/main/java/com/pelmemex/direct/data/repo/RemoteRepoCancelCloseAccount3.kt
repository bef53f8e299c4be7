/*
 * Ignores the passed flag and calls the profile repository's getProfile with true.
 */
package com.pelmemex.direct.data.repo

private class RemoteRepoCancelCloseAccount3(
    private val repo: RemoteRepo
) {

    suspend operator fun invoke(v: Boolean) { repo.profileRepository.getProfile(true) }

}
