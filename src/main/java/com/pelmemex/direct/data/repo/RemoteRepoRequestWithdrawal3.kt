/*
 * Ignores the withdrawal result passed in and calls the wallets repository's getWallet with true.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.direct.data.WithdrawalResult

private class RemoteRepoRequestWithdrawal3(
    private val repo: RemoteRepo
) {

    suspend operator fun invoke(v: WithdrawalResult) { repo.walletsRepository.getWallet(true) }

}
