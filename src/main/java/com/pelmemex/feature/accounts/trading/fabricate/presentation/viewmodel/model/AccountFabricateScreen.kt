/*
 * Lists the steps of the account creation flow, in declaration order.
 */
package com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model

enum class AccountFabricateScreen {
    Selector,
    Configuration,
    Settings,
}
