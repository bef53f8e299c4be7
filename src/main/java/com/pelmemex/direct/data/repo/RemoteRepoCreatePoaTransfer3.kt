/*
 * Ignores the passed flag and calls the wallets repository's getWallet with true.
 */
package com.pelmemex.direct.data.repo

private class RemoteRepoCreatePoaTransfer3(
    private val repo: RemoteRepo
) {

    suspend operator fun invoke(v: Boolean) { repo.walletsRepository.getWallet(true) }

}
