/*
 * Declares a single no-argument navigation call that implementers must provide.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

interface WalletRouter {
    fun openMiviFen()
}
