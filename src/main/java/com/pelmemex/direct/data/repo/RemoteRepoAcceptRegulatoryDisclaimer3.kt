/*
 * Ignores its flag and calls the profile repository's getRegulatoryDisclaimers.
 */
package com.pelmemex.direct.data.repo

private class RemoteRepoAcceptRegulatoryDisclaimer3(
    private val repo: RemoteRepo
) {

    suspend operator fun invoke(v: Boolean) { repo.profileRepository.getRegulatoryDisclaimers() }

}
