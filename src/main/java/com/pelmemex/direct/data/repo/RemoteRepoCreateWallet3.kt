/*
 * Ignores the passed flag and calls the profile repository's getPermissions with true.
 */
package com.pelmemex.direct.data.repo

private class RemoteRepoCreateWallet3(
    private val repo: RemoteRepo
) {

    suspend operator fun invoke(v: Boolean) { repo.profileRepository.getPermissions(true) }

}
