/*
 * Supplies three account tabs, built by position through AccountsTab. The first two tabs show a
 * placeholder while demo is pending. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged call rebuilds all pages from getItem.
 */
package com.pelmemex.direct.ui.main.accounts

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelmemex.direct.ui.main.accounts.demo.DemoAccountsFragment
import com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment
import com.pelmemex.direct.ui.main.accounts.wallet.WalletFragment
import app.resources2.ResourceIds

/**
 * In accounts screen: Accounts, Wallet, Demo
 */
class AccountsPagerAdapter(
    context: Context?,
    manager: FragmentManager
) : FragmentStatePagerAdapter(manager, 1) {

    /**
     * Each title is null when no context is given, so getPageTitle then returns null.
     */
    private val walletTitle = context?.getString(ResourceIds.walletTabTitle)
    private val realTitle = context?.getString(ResourceIds.realTabTitle)
    private val demoTitle = context?.getString(ResourceIds.demoTabTitle)

    private var appropriatenessFailed: Boolean = false

    private var demoPending: Boolean = false

    /**
     * The adapter notifies only when the value actually changes, so repeating the same value does
     * not rebuild the pages.
     */
    fun isAppropriatenessFailed(appropriatenessFailed: Boolean) {
        if (this.appropriatenessFailed != appropriatenessFailed) {
            this.appropriatenessFailed = appropriatenessFailed
            notifyDataSetChanged()
        }
    }

    /**
     * The adapter notifies on every call, even when the value is unchanged, so each call rebuilds
     * all three pages.
     */
    fun isDemoPending(demoPending: Boolean) {
        this.demoPending = demoPending
        notifyDataSetChanged()
    }

    override fun getCount(): Int = 3

    /**
     * Any position other than the first two, including one out of range, yields
     * DemoAccountsFragment.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        AccountsTab.AccountsTabItem.position() -> {
            if (demoPending) {
                AccountsPlaceholderFragment()
            } else {
                RealAccountsFragment()
            }
        }

        AccountsTab.WalletTabItem.position() -> {
            if (demoPending) {
                AccountsPlaceholderFragment()
            } else {
                WalletFragment()
            }
        }

        else -> DemoAccountsFragment()
    }

    // POSITION_NONE: every page is recreated on notifyDataSetChanged()
    override fun getItemPosition(any: Any): Int = -2

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        AccountsTab.AccountsTabItem.position() -> realTitle
        AccountsTab.WalletTabItem.position() -> walletTitle
        else -> demoTitle
    }

    companion object {
        const val DEFAULT_PAGE_LIMIT: Int = 8
    }
}
