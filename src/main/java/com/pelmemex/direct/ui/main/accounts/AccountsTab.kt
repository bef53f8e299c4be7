/*
 * Parcelable set of the three account tabs, each with a fixed pager position from 0 to 2 and a
 * display name, plus a reverse lookup from position to tab.
 */
package com.pelmemex.direct.ui.main.accounts

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

sealed class AccountsTab : Parcelable {
    abstract fun position(): Int

    @Parcelize
    data object WalletTabItem : AccountsTab() {
        override fun toString() = "Wallet"
        override fun position() = 0
    }

    @Parcelize
    data object AccountsTabItem : AccountsTab() {
        override fun toString() = "Accounts"
        override fun position() = 1
    }

    @Parcelize
    data object DemoTabItem : AccountsTab() {
        override fun toString() = "Demo"
        override fun position() = 2
    }

    companion object {
        /**
         * Only 0 and 1 are matched exactly, so any other value, including negatives or positions
         * past 2, gives DemoTabItem; for example 5 maps to Demo.
         */
        fun fromPosition(position: Int): AccountsTab =
            when(position) {
                WalletTabItem.position() ->
                    WalletTabItem

                AccountsTabItem.position() ->
                    AccountsTabItem

                else ->
                    DemoTabItem
            }
    }
}
