/*
 * Drives the newer Home screen in Robolectric: most tests first change the Server's in-memory user
 * (wallet balance, accounts, transactions, copy accounts, leverage) and then open the screen. Each
 * step taps a view by its text and then passes until a block that yields null until the expected
 * texts or fragment appear. openList puts HomeFragment on top and waits for it, and openDetail
 * builds on it to reach an account's detail. Assertions then read the same Server objects back, so
 * a test checks both what the screen drew and what reached the server.
 */
package com.pelmemex.direct.home

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.home.AccountsTest.Companion.find
import com.pelmemex.direct.home.AccountsTest.Companion.openHome
import com.pelmemex.direct.home.AccountsTest.Companion.texts
import com.pelmemex.direct.home.AccountsTest.Companion.type
import com.pelmemex.direct.home.AccountsTest.Companion.until
import com.pelmemex.direct.home.AccountsTest.Companion.user
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingFollowedStrategyFragment
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.home.HomeFragment
import com.pelmemex.direct.ui.main.home.TradingAccountDetailFragment
import com.pelmemex.direct.ui.main.home.TradingAccountPasswordUpdateFragment
import com.pelmemex.direct.ui.main.wallet.transfers.TransfersFragment
import unnamed.InternalTransferFragment
import unnamed.TransferSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import java.math.BigDecimal

/** The newer Home's top bar, wallet section and trading account list, its account detail and the trading-password update, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TradingAccountDetailTest {

    /**
     * Runs before every test so that each one starts from the server's initial data, and a change
     * from an earlier test (a balance, a read notification, a password) does not carry over.
     */
    @Before
    fun reset() {
        Server.ensureRunning()
        Server.reset()
    }

    @Test
    fun theTopBarGreetsTheUserCountsTheUnreadNotificationsAndOneReadInTheInboxStaysRead() {
        // The count comes from the server's data before the screen opens, so the badge text is
        // derived from it: with 3 unread the badge reads "notifications 3", and after one is read
        // it reads "notifications 2".
        val unread = user().notifications.count { !it.read }
        val main = openList()
        // takeIf makes the block null until both the greeting and the badge show, so the test goes
        // on only when both are drawn.
        until(main) { "Ada".takeIf { it in texts(main) && "notifications $unread" in texts(main) } }
        StartProgram.click(main.window.decorView, "notifications $unread")
        // Waiting for the inbox to be resumed keeps the next tap from landing on the Home.
        until(main) { find(main.supportFragmentManager, accounts.di.InAppNotificationsFragment::class.java)?.takeIf { it.isResumed } }
        // One read in the inbox stays read: back on the Home, its refresh counts one fewer.
        val welcome = user().notifications.first { it.title == "Welcome" }
        StartProgram.click(main.window.decorView, "Welcome")
        // Waits on the server's own notification object, whose read flag turns true only when the
        // server has handled the tap, so the back press does not come before it.
        until(main) { welcome.takeIf { it.read } }
        main.onBackPressedDispatcher.onBackPressed()
        until(main) { find(main.supportFragmentManager, HomeFragment::class.java)?.takeIf { it.isResumed } }
        // Refresh makes the Home count again, and the expected badge is exactly unread - 1.
        StartProgram.click(main.window.decorView, "refresh")
        until(main) { "notifications ${unread - 1}".takeIf { it in texts(main) } }
    }

    @Test
    fun theWalletSectionShowsTheServersWalletBalanceAndOpensTheTransfers() {
        val wallet = user().wallet!!
        // A balance with two decimals keeps the expected text exact: "1234.56" followed by the
        // wallet's currency.
        wallet.balance = BigDecimal("1234.56")
        val main = openList()
        until(main) { "1234.56 ${wallet.currency}".takeIf { it in texts(main) && "wallet W${wallet.id}" in texts(main) } }
        StartProgram.click(main.window.decorView, "transfers")
        until(main) { find(main.supportFragmentManager, TransfersFragment::class.java)?.takeIf { it.isResumed } }
    }

    @Test
    fun theHubsTransferRefusesMoreThanTheWalletMovesTheMoneyAndItsSuccessGoesHome() {
        // Both sides of the transfer are kept, and the final assertions read their balances from
        // these same objects.
        val wallet = user().wallet!!
        val real = user().accounts.first { it.kind == "real" }
        val main = openList()
        until(main) { "transfers".takeIf { it in texts(main) } }
        StartProgram.click(main.window.decorView, "transfers")
        val hub = until(main) { find(main.supportFragmentManager, TransfersFragment::class.java)?.takeIf { it.isResumed } }!!
        // The transfer page is a child of the hub, so it is looked up in the hub's
        // childFragmentManager and not in the activity's.
        val page = until(main) { find(hub.childFragmentManager, InternalTransferFragment::class.java)?.takeIf { it.isResumed } }!!.requireView()
        // Waits for the real account's row to show as the destination before any amount is typed.
        until(main) { "● #${real.login}".takeIf { it in texts(main) } }
        // More than the wallet holds: the screen's own message in place of the balance.
        type(page, "amount", "2600")
        // The final figures imply a wallet of 2500 (2500 - 100 = 2400), so 2600 is over the
        // balance.
        until(main) { "transferInsufficientBalance".takeIf { it in texts(main) } }
        // 100 fits, and the balance line comes back in place of the error.
        type(page, "amount", "100")
        until(main) { "transferAvailableBalance".takeIf { it in texts(main) } }
        StartProgram.click(page, "transfer")
        until(main) { find(main.supportFragmentManager, TransferSuccessFragment::class.java)?.takeIf { it.isResumed } }
        // setScale(2) makes the check ignore the scale the server stores, because BigDecimal
        // equals counts scale and 2400 would not equal 2400.00. The wallet loses 100 and the real
        // account gains it: 1200 + 100 = 1300.
        assertEquals(BigDecimal("2400.00"), wallet.balance.setScale(2))
        assertEquals(BigDecimal("1300.00"), real.balance.setScale(2))
        // Its success screen's Done goes back to the newer Home on the Home tab.
        until(main) { "transferSuccessMessage".takeIf { it in texts(main) } }
        StartProgram.click(main.window.decorView, "transferDone")
        // Two waits in order: the success screen leaves the stack, then the Home is resumed.
        until(main) { main.takeIf { find(it.supportFragmentManager, TransferSuccessFragment::class.java) == null } }
        until(main) { find(main.supportFragmentManager, HomeFragment::class.java)?.takeIf { it.isResumed } }
    }

    @Test
    fun theWalletSectionsTransactionsListTheServersHistoryAndATappedTransferShowsItsAccounts() {
        val wallet = user().wallet!!
        val real = user().accounts.first { it.kind == "real" }
        // Times are in milliseconds, so the deposit is one minute older than the transfer.
        val now = System.currentTimeMillis()
        user().transactions += stubserver.Transaction(Server.state.nextId(), wallet.id, "deposit", BigDecimal("321.50"), wallet.currency, now - 60_000)
        // A transfer from the wallet to the real account: two legs of one group, as the server's CreateTransfer keeps it.
        val group = Server.state.nextId()
        // The wallet leg is negative and uses the group id as its own id, and the real leg points
        // back to it with group = group.
        user().transactions += stubserver.Transaction(group, wallet.id, "transfer", BigDecimal("-150"), wallet.currency, now)
        user().transactions += stubserver.Transaction(Server.state.nextId(), real.id, "transfer", BigDecimal("150"), real.currency, now, group = group)
        val main = openList()
        until(main) { "transactions".takeIf { it in texts(main) } }
        StartProgram.click(main.window.decorView, "transactions")
        until(main) { find(main.supportFragmentManager, com.pelmemex.direct.ui.main.accounts.wallet.transactions.TransactionsFragment::class.java)?.takeIf { it.isResumed } }
        // Only the wallet's leg is a row: -150 is shown with two decimals, and the double spaces
        // are part of the expected text.
        val transfer = "Internal Transfer  -150.00 ${wallet.currency}  Completed"
        until(main) { transfer.takeIf { it in texts(main) && "Deposit  +321.50 ${wallet.currency}  Completed" in texts(main) } }
        // No text yet carries the real login, so the real account's leg is not listed in the
        // wallet's history.
        assertFalse(texts(main).any { "${real.login}" in it })
        StartProgram.click(main.window.decorView, transfer)
        // After the tap, a text ending in an arrow and the real login shows that the transfer's
        // detail names the group's other account.
        until(main) { texts(main).firstOrNull { it.endsWith(" → ${real.login}") } }
    }

    @Test
    fun theListShowsRealAndDemoAccountsApartAndAnAccountsDetailsOpenItsDetail() {
        val real = user().accounts.first { it.kind == "real" }
        // A demo account is added to the server user, with its login built from a fresh id so that
        // each run gets a new one.
        val demo = stubserver.Account(Server.state.nextId(), "demo", "USD", BigDecimal("10000"), 100,
            login = 53000000L + Server.state.nextId()).also { user().accounts += it }
        val main = openList()
        until(main) { "#${real.login}".takeIf { it in texts(main) } }
        // The list opens on the real accounts: the demo login is absent until the demo tab is
        // picked, and the real login is gone then.
        assertFalse("#${demo.login}" in texts(main))
        StartProgram.click(main.window.decorView, "demo")
        until(main) { "#${demo.login}".takeIf { it in texts(main) && "#${real.login}" !in texts(main) } }
        StartProgram.click(main.window.decorView, "real")
        until(main) { "#${real.login}".takeIf { it in texts(main) } }
        openDetail(main, real)
        // The detail shows the login without the hash sign, and "Real" for the kind.
        until(main) { "${real.login}".takeIf { it in texts(main) && "Real" in texts(main) } }
    }

    @Test
    fun accountDetailShowsTheServersLeverageAndOpensThePasswordUpdate() {
        val account = user().accounts.first { it.kind == "real" }
        // Leverage 20 shows as "1:20", both on the detail and on the password screen.
        account.leverage = 20
        val main = openList()
        openDetail(main, account)
        until(main) { "1:20".takeIf { it in texts(main) && "${account.login}" in texts(main) } }
        StartProgram.click(main.window.decorView, "changePassword")
        until(main) { find(main.supportFragmentManager, TradingAccountPasswordUpdateFragment::class.java)?.takeIf { it.isResumed } }
        // The update screen repeats "MT5-real" and the leverage, which shows it opened for this
        // account.
        until(main) { "MT5-real".takeIf { it in texts(main) && "1:20" in texts(main) } }
    }

    @Test
    fun theTypedTradingPasswordReachesTheServerAndAShortOneGetsTheScreensError() {
        val account = user().accounts.first { it.kind == "real" }
        val main = openList()
        openDetail(main, account)
        until(main) { "changePassword".takeIf { it in texts(main) } }
        StartProgram.click(main.window.decorView, "changePassword")
        val view = until(main) { find(main.supportFragmentManager, TradingAccountPasswordUpdateFragment::class.java)?.takeIf { it.isResumed } }!!.requireView()
        // Kept so the test can show that the refused attempt left the server's password unchanged.
        val before = account.tradingPassword
        // The server refuses a password under 8 characters.
        type(view, "password", "short")
        // "changePassword" labels both the detail's button and this screen's submit, so the tap is
        // scoped to view.
        StartProgram.click(view, "changePassword")
        until(main) { "changePasswordFailed".takeIf { it in texts(main) } }
        assertEquals(before, account.tradingPassword)
        type(view, "password", "N3wSecret!")
        StartProgram.click(view, "changePassword")
        until(main) { "passwordChanged".takeIf { it in texts(main) } }
        // The typed password reaches the server's account exactly as typed.
        assertEquals("N3wSecret!", account.tradingPassword)
    }

    @Test
    fun theCopyTradingSectionShowsTheServersFollowedStrategiesAndATappedOnesDetailsOpenItsScreen() {
        // Copy accounts go into the user's raw JSON data, with every value a string, including the
        // amount "400".
        val copies = com.google.gson.JsonArray()
        fun copy(id: String, strategy: String, status: String) = copies.add(
            com.google.gson.JsonObject().apply {
                mapOf("id" to id, "strategyId" to strategy, "status" to status, "currency" to "EUR", "amount" to "400")
                    .forEach { (k, v) -> addProperty(k, v) }
            },
        )
        copy("copy-a", "strategy-3", "ACTIVE")
        copy("copy-b", "strategy-1", "CLOSED")
        user().data.add("copyAccounts", copies)
        val main = openList()
        // The followed one with its balance; the closed one is not asked for.
        until(main) { "Euro Carry".takeIf { it in texts(main) && "400.00 EUR" in texts(main) } }
        assertFalse("Steady FX" in texts(main))
        StartProgram.click(main.window.decorView, "Euro Carry")
        until(main) { "homeCopyTradingDetails".takeIf { it in texts(main) } }
        StartProgram.click(main.window.decorView, "homeCopyTradingDetails")
        val screen = until(main) { find(main.supportFragmentManager, CopyTradingFollowedStrategyFragment::class.java)?.takeIf { it.isResumed } }!!
        // The screen receives the copy's id, "copy-a", and not its strategy's "strategy-3".
        assertEquals("copy-a", screen.requireArguments().getString("KEY_COPY_ACCOUNT_ID"))
    }

    /** The newer Home, as its opener (the deposit's return home) shows it: its trading account list. */
    private fun openList(): MainActivity {
        val main = openHome()
        // newRootScreen clears the router's stack and makes HomeFragment the only screen, and the
        // wait below lets every caller start with it resumed.
        appGraph().fxRouter.value.newRootScreen(FragmentScreen("Home") { HomeFragment() })
        until(main) { find(main.supportFragmentManager, HomeFragment::class.java)?.takeIf { it.isResumed } }
        return main
    }

    /** Taps the account's row, then its details button: the account detail opens. */
    private fun openDetail(main: MainActivity, account: stubserver.Account) {
        // The row must be drawn first, because the hash-prefixed login is what the test taps.
        until(main) { "#${account.login}".takeIf { it in texts(main) } }
        StartProgram.click(main.window.decorView, "#${account.login}")
        until(main) { "details".takeIf { it in texts(main) } }
        StartProgram.click(main.window.decorView, "details")
        until(main) { find(main.supportFragmentManager, TradingAccountDetailFragment::class.java)?.takeIf { it.isResumed } }
    }
}
