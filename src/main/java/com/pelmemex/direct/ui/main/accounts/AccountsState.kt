package com.pelmemex.direct.ui.main.accounts

/**
 * Derives the create-account button from the selected tab: visible on the real and demo tabs,
 * enabled always on demo and on real only when allowed.
 */
data class AccountsState(
  val selectedAccountsTab: AccountsTab,
  val isCreateRealAccountAllowed: Boolean
) {
  val isCreateAccountVisible: Boolean =
    selectedAccountsTab == AccountsTab.AccountsTabItem ||
      selectedAccountsTab == AccountsTab.DemoTabItem

  /**
   * For example, the wallet tab with allowance true gives enabled but hidden.
   */
  val isCreateAccountEnabled: Boolean =
    selectedAccountsTab == AccountsTab.DemoTabItem ||
      isCreateRealAccountAllowed
}
