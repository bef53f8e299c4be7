/*
 * Lists where the deposit web flow can navigate, plus sharing text.
 */
package com.pelmemex.feature.deposit.web.presentation

import depositresult.DepositResultStatus

interface WebDepositRouter {
    fun openTransactionDeclined()
    fun openDepositResult(depositResult: DepositResultStatus)
    fun share(text: String)
}
