/*
 * Ignores the transfer result passed in and calls the wallets repository's getWallet with true.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.direct.data.CreateTransferResult

private class RemoteRepoCreateTransfer3(
    private val repo: RemoteRepo
) {

    suspend operator fun invoke(v: CreateTransferResult) { repo.walletsRepository.getWallet(true) }

}
