/*
 * Gives the QR mobile banking component one navigation call, exit.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component

interface QrMobileBankingRouter {
    fun exit()
}
