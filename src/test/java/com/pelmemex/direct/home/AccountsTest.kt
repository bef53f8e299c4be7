/*
 * Drives the app's Home tab under Robolectric and checks both what its screens show and what
 * Server.state holds afterwards. Each test resets the server, signs the seeded trader in and
 * launches the program through openHome. It then taps views, Compose semantics nodes or dropdown
 * rows, and waits with until, which idles the looper and lays out pending Compose roots between
 * probes. The companion's helpers keep no state of their own: they read an open activity's view
 * tree, its fragment managers and Server.state. A failing until reports the visible texts and the
 * fragment tree built by tree.
 */
package com.pelmemex.direct.home

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelmemex.direct.R
import com.pelmemex.direct.ResourceIds
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.wallet.transfer.TransferFragment
import com.pelmemex.direct.temp_feature.transfer.result.presentation.TransferSuccessFragment
import com.pelmemex.direct.ui.main.wallet.transfers.TransfersFragment
import com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferFragment
import wallet.ui.TransactionsFragment
import com.pelmemex.direct.ui.main.accounts.wallet.WalletFragment
import androidx.recyclerview.widget.RecyclerView
import limitexceed.AccountLimitExceedScreenFragment
import com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment
import com.pelmemex.direct.ui.main.accounts.demo.DemoAccountsFragment
import com.pelmemex.direct.ui.main.accounts.demo.fund.AccountFundFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.component.BellView
import stubserver.Server
import java.math.BigDecimal

/** The Home tab's accounts pager (wallet, real and demo accounts) and what its buttons open, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    @Before
    fun reset() {
        // ensureRunning comes before reset so that reset acts on a started server; every test then
        // begins from the same seeded data, and the balances asserted below rely on that.
        Server.ensureRunning()
        Server.reset()
    }

    @Test
    fun realTabListsTheAccountAndItsLeverageChanges() {
        val main = openHome()
        // The account object lives in Server.state, so the server's later changes to it are
        // visible here without reloading anything.
        val account = user().accounts.first { it.kind == "real" }
        StartProgram.click(main.window.decorView, "realTabTitle")
        // Matches the row whose text ends with "#" and the login; a login of 51000001 gives a row
        // ending "#51000001".
        val row = until(main) { texts(main).firstOrNull { it.endsWith("#${account.login}") } }
        // The row opens its details; its leverage button offers the account's leverages.
        StartProgram.click(main.window.decorView, row!!)
        // find searches child fragment managers as well, so the page is found even when it sits
        // inside the pager.
        val page = find(main.supportFragmentManager, RealAccountsFragment::class.java)!!.requireView()
        until(main) { visible(page, ResourceIds.bottomIcon) }!!.performClick()
        StartProgram.idle()
        // The leverage picker is a dialog fragment whose dialog is an AlertDialog; until keeps
        // idling until the fragment exists and its dialog is built.
        val dialog = until(main) { find(main.supportFragmentManager, DialogFragment::class.java)?.dialog as? AlertDialog }!!
        // The choices in their list order, so indexOf(20) is 4, the fifth row.
        val leverages = listOf(1, 2, 5, 10, 20, 30)
        dialog.listView.setItemChecked(leverages.indexOf(20), true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server updates this same account object, so waiting on its leverage waits for the
        // request to land.
        until(main) { account.takeIf { it.leverage == 20 } }
        assertEquals(20, account.leverage)
    }

    @Test
    fun walletToAccountTransferShowsSuccessAndMovesTheMoney() {
        val main = openHome()
        val wallet = user().wallet!!
        val account = user().accounts.first { it.kind == "real" }
        until(main) { visible(main.window.decorView, R.id.withdrawButton) }!!.performClick()
        val transfer = until(main) { find(main.supportFragmentManager, TransferFragment::class.java)?.takeIf { it.isResumed } }!!
        val view = transfer.requireView()
        // The first dropdown takes a row that does not mention the account's login, and the second
        // takes the row that does.
        pick(main, view.findViewById(R.id.countryInput)) { "${account.login}" !in it }
        pick(main, view.findViewById(R.id.regionInput)) { "${account.login}" in it }
        // The amount goes into this field; the idle lets the form hear of the change before submit
        // is pressed.
        view.findViewById<android.widget.EditText>(R.id.firstNameInput).setText("100")
        StartProgram.idle()
        view.findViewById<View>(R.id.submitButton).performClick()
        until(main) { find(main.supportFragmentManager, TransferSuccessFragment::class.java)?.takeIf { it.isResumed } }
        until(main) { "transferSuccessTitle".takeIf { it in texts(main) } }
        // Worked numbers: the wallet's 2500 less 100 gives 2400, and the account's 1200 plus 100
        // gives 1300. setScale(2) is needed because BigDecimal.equals compares scale, so the
        // values must match "2400.00" exactly.
        assertEquals(BigDecimal("2400.00"), wallet.balance.setScale(2))
        assertEquals(BigDecimal("1300.00"), account.balance.setScale(2))
        // Its button goes back to the accounts.
        StartProgram.click(main.window.decorView, "transferSuccessButton")
        // First waits until the success screen is gone from every fragment manager, then until the
        // wallet's button shows again.
        until(main) { main.takeIf { find(it.supportFragmentManager, TransferSuccessFragment::class.java) == null } }
        until(main) { visible(main.window.decorView, R.id.withdrawButton) }
    }

    // Leaving the wallet for another screen destroys its list; the adapter, kept for the way back, lets that list go.
    @Test
    fun leavingTheWalletLetsItsDestroyedListGo() {
        val main = openHome()
        // Waits for a wallet fragment that has a view, since requireView below throws without one.
        val wallet = until(main) { find(main.supportFragmentManager, WalletFragment::class.java)?.takeIf { it.view != null } }!!
        // The adapter is held in a local so that it can still be checked after the view it served
        // is gone.
        val adapter = wallet.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        until(main) { visible(main.window.decorView, R.id.withdrawButton) }!!.performClick()
        until(main) { find(main.supportFragmentManager, TransferFragment::class.java)?.takeIf { it.isResumed } }
        // The fragment object outlives its view; a null view means that view has been destroyed.
        until(main) { wallet.takeIf { it.view == null } }
        // With no registered observers left, the destroyed RecyclerView no longer holds on to the
        // adapter.
        assertFalse(adapter.hasObservers())
    }

    // A saved card whose expiry date comes in another format counts as expired; the transfer form still lists the accounts.
    @Test
    fun aSavedCardWithAnExpiryInAnotherFormatLeavesTheTransferAccountsListed() {
        // getOrPut creates the user's payment account list when there is none, and the card is
        // added before the app starts, so the first load already sees it.
        Server.state.paymentAccounts.getOrPut(user().id) { mutableListOf() } += mapOf("id" to "primer1", "reference" to "Card 7/2030",
            "paymentProvider" to "primer", "status" to "active", "expiryDate" to "07/2030", "created" to "2026-12-01T10:00:00Z", "fields" to emptyList<Any>())
        val main = openHome()
        val account = user().accounts.first { it.kind == "real" }
        until(main) { visible(main.window.decorView, R.id.withdrawButton) }!!.performClick()
        val view = until(main) { find(main.supportFragmentManager, TransferFragment::class.java)?.takeIf { it.isResumed } }!!.requireView()
        // These picks are the whole check: until throws when no row matches, so the test fails if
        // either dropdown lacks the accounts.
        pick(main, view.findViewById(R.id.countryInput)) { "${account.login}" !in it }
        pick(main, view.findViewById(R.id.regionInput)) { "${account.login}" in it }
    }

    @Test
    fun aTransferOverTheWalletsBalanceShowsTheFormsMessageAndMovesNothing() {
        val main = openHome()
        val wallet = user().wallet!!
        val account = user().accounts.first { it.kind == "real" }
        until(main) { visible(main.window.decorView, R.id.withdrawButton) }!!.performClick()
        val view = until(main) { find(main.supportFragmentManager, TransferFragment::class.java)?.takeIf { it.isResumed } }!!.requireView()
        pick(main, view.findViewById(R.id.countryInput)) { "${account.login}" !in it }
        pick(main, view.findViewById(R.id.regionInput)) { "${account.login}" in it }
        // 2600 is more than the wallet's 2500, so the form must reject it.
        view.findViewById<android.widget.EditText>(R.id.firstNameInput).setText("2600")
        StartProgram.idle()
        view.findViewById<View>(R.id.submitButton).performClick()
        val amount = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.firstNameLayout)
        // Waits until the amount's layout shows exactly this error text.
        until(main) { amount.error?.toString()?.takeIf { it == "transferNotEnoughMoney" } }
        StartProgram.idle()
        // The wallet still holds 2500 and no success screen exists, so nothing was moved.
        assertEquals(BigDecimal("2500.00"), wallet.balance.setScale(2))
        assertTrue(find(main.supportFragmentManager, TransferSuccessFragment::class.java) == null)
    }

    @Test
    fun anAttorneyTransfersFromTheWalletToTheClientsAccountUnderThePoa() {
        // Another user's account in the trader's hands: the wallet's Transfer opens the transfers hub, whose PoA page
        // offers it as a target.
        val client = Server.state.userByEmail("partner@example.com")!!
        // The held account starts at 800 and has the trader's email as its attorney; it is added
        // to the client's accounts, not the trader's.
        val held = stubserver.Account(Server.state.nextId(), "real", user().wallet!!.currency, BigDecimal("800"), 30,
            login = 52000000L + Server.state.nextId(), attorney = user().email).also { client.accounts += it }
        val main = openHome()
        until(main) { visible(main.window.decorView, R.id.withdrawButton) }!!.performClick()
        val hub = until(main) { find(main.supportFragmentManager, TransfersFragment::class.java)?.takeIf { it.isResumed } }!!
        // Selects the tab at index 1, the second tab.
        hub.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The PoA page lives in the hub's child fragment manager, not in the activity's own.
        val poa = until(main) { find(hub.childFragmentManager, PoaTransferFragment::class.java)?.takeIf { it.isResumed } }!!
        val view = poa.requireView()
        // Wallet rows start with "W" and the wallet's id; the target row is the one that contains
        // the client's email.
        pick(main, view.findViewById(R.id.dropdownInput)) { it.startsWith("W${user().wallet!!.id}") }
        pick(main, view.findViewById(R.id.secondDropdownInput)) { client.email in it }
        view.findViewById<android.widget.EditText>(R.id.primaryInput).setText("150")
        StartProgram.idle()
        view.findViewById<View>(R.id.submitButton).performClick()
        until(main) { find(main.supportFragmentManager, TransferSuccessFragment::class.java)?.takeIf { it.isResumed } }
        // 2500 - 150 = 2350 on the wallet, and 800 + 150 = 950 on the held account.
        assertEquals(BigDecimal("2350.00"), user().wallet!!.balance.setScale(2))
        assertEquals(BigDecimal("950.00"), held.balance.setScale(2))
    }

    @Test
    fun transactionsListShowsTheWalletsHistory() {
        val wallet = user().wallet!!
        // Four deposits: the wallet card shows the three latest, the history all of them.
        val amounts = listOf("321.50", "10.25", "47.00", "99.90")
        // Row i is (4 - i) minutes old, so 321.50 is the oldest at four minutes and 99.90 the
        // newest at one minute.
        amounts.forEachIndexed { i, amount ->
            user().transactions += stubserver.Transaction(Server.state.nextId(), wallet.id, "deposit", BigDecimal(amount), wallet.currency,
                System.currentTimeMillis() - (amounts.size - i) * 60_000L)
        }
        val main = openHome()
        until(main) { visible(main.window.decorView, R.id.accountButton) }!!.performClick()
        val history = until(main) { find(main.supportFragmentManager, TransactionsFragment::class.java)?.takeIf { it.isResumed } }!!
        // The newest amount appears once the history has loaded.
        until(main) { texts(main).firstOrNull { "99.90" in it } }
        // All four rows, not only the three that the card shows.
        assertEquals(amounts.size, history.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun aTransactionRowShowsTheEndOfItsDestinationOnTheWalletCardAndInTheHistory() {
        val wallet = user().wallet!!
        // Three deposits, so that the wallet card offers the history; each went to the wallet, whose reference is its destination.
        repeat(3) {
            user().transactions += stubserver.Transaction(Server.state.nextId(), wallet.id, "deposit", BigDecimal("321.50"), wallet.currency,
                System.currentTimeMillis() - (3 - it) * 60_000L)
        }
        // A wallet id of 1234 gives "W1234", whose last four characters are "1234"; an id of 7
        // gives "W7", which is kept whole.
        val end = "W${wallet.id}".takeLast(4)
        // Gives the view's text only when the view is shown and the text equals end, so until
        // keeps waiting in every other case.
        fun shows(root: View, id: Int) = (visible(root, id) as? android.widget.TextView)?.text?.toString()?.takeIf { it == end }
        val main = openHome()
        // The card's list shows the profile, then the transactions, which it is scrolled on to.
        val card = until(main) {
            // Four items: the profile row plus the three transactions.
            find(main.supportFragmentManager, WalletFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount == 4 }
        }!!
        // Position 1 is the first transaction row; scrolling puts it on screen so that visible can
        // find it.
        card.scrollToPosition(1)
        until(main) { shows(card, R.id.toSuffixText) }
        // Scrolls back to the top so the account button is on screen again.
        card.scrollToPosition(0)
        until(main) { visible(main.window.decorView, R.id.accountButton) }!!.performClick()
        val history = until(main) { find(main.supportFragmentManager, TransactionsFragment::class.java)?.takeIf { it.isResumed } }!!
        until(main) { shows(history.requireView(), R.id.toShortText) }
    }

    @Test
    fun notificationsInboxListsTheUsersNotificationsAndAReadOneStaysRead() {
        val main = openHome()
        val welcome = user().notifications.first { it.title == "Welcome" }
        openInbox(main)
        StartProgram.click(main.window.decorView, "Welcome")
        // Waits until the server marks the notification read and its body is on screen.
        until(main) { welcome.takeIf { it.read && it.body in texts(main) } }
        // The server keeps it read: a new start of the program counts the one notification left unread.
        val again = openHome()
        val badge = until(again) { visible(again.window.decorView, R.id.btNotifications) as? BellView }!!
        until(again) { badge.takeIf { it.count == 1 } }
        assertTrue(welcome.read)
    }

    @Test
    fun demoTabOpensADemoAccountThatTheListThenShows() {
        val created = openAccount("Demo") { fabricate ->
            // The demo account's starting balance, typed into the settings' amount field, which groups its thousands.
            assertEquals("5,000", type(fabricate.window.decorView, "et_deposit_amount", "5000"))
        }
        // compareTo ignores scale, so 5000 and 5000.00 count as equal.
        assertEquals(0, created.balance.compareTo(BigDecimal(5000)))
    }

    @Test
    fun aDemoAccountWithoutAStartingBalanceMarksTheAmountAndIsNotOpened() {
        val main = openHome()
        // The count before, used to prove that no account was added.
        val before = user().accounts.size
        val (fabricate, _) = openSettings(main, "Demo")
        // An empty field shows empty text, with no grouping applied.
        assertEquals("", type(fabricate.window.decorView, "et_deposit_amount", ""))
        StartProgram.click(fabricate.window.decorView, "create_account")
        // True when this node, or any node beneath it, carries the Error semantics property.
        fun error(n: SemanticsNode): Boolean = SemanticsProperties.Error in n.config || n.children.any(::error)
        // The first node with the amount field's test tag, searched depth first with each parent
        // checked before its children.
        fun field(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == "et_deposit_amount" } ?: n.children.firstNotNullOfOrNull(::field)
        // The first Compose root in the view tree, searched depth first.
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Waits until the amount field's subtree carries an error.
        until(fabricate) { field(root(fabricate.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)?.takeIf(::error) }
        StartProgram.idle()
        assertEquals(before, user().accounts.size)
        // The settings screen stays open after the rejected create.
        assertTrue(!fabricate.isFinishing)
    }

    @Test
    fun realTabOpensARealAccountUnderTheUsersPartnership() {
        // The settings lambda changes nothing, so the account opens with the defaults.
        val created = openAccount("realTabTitle") {}
        assertEquals("real", created.kind)
    }

    @Test
    fun atTheAccountLimitTheRealTabsCreateButtonShowsTheNotice() {
        val user = user()
        // Adds zero-balance real accounts until the count of non-wallet accounts reaches the
        // limit; when the count is already at or above it, none are added.
        while (user.accounts.count { it.kind != "wallet" } < stubserver.MAX_TRADING_ACCOUNTS)
            user.accounts += stubserver.Account(Server.state.nextId(), "real", "EUR", BigDecimal.ZERO, 30, login = 51000000L + Server.state.nextId())
        val main = openHome()
        StartProgram.click(main.window.decorView, "realTabTitle")
        until(main) { visible(main.window.decorView, R.id.btCreateAccount) }!!.performClick()
        until(main) { find(main.supportFragmentManager, AccountLimitExceedScreenFragment::class.java)?.takeIf { it.isResumed } }
        until(main) { "accountLimitTitle".takeIf { it in texts(main) } }
        // The count is still at the limit, so the button opened the notice and created no account.
        assertEquals(stubserver.MAX_TRADING_ACCOUNTS, user.accounts.count { it.kind != "wallet" })
        // Live support opens the support screen.
        StartProgram.click(main.window.decorView, "accountLimitSecondaryButton")
        // Robolectric records started activities instead of starting them; this reads the next
        // recorded one.
        val started = until(main) { shadowOf(main).nextStartedActivity }!!
        assertEquals(com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity::class.java.name, started.component?.className)
    }

    @Test
    fun aDemoAccountIsToppedUpFromItsRow() {
        val main = openHome()
        val demo = user().accounts.first { it.kind == "demo" }
        val fund = openDemoTopUp(main, demo)
        fund.requireView().findViewById<android.widget.EditText>(ResourceIds.email_input).setText("2500")
        StartProgram.idle()
        fund.requireView().findViewById<View>(ResourceIds.submit_button).performClick()
        // Waits until the server's demo balance equals 2500; compareTo ignores scale.
        until(main) { demo.takeIf { it.balance.compareTo(BigDecimal(2500)) == 0 } }
    }

    @Test
    fun aDemoTopUpUnderTheMinimumShowsTheFormsMessageAndSendsNothing() {
        val main = openHome()
        val demo = user().accounts.first { it.kind == "demo" }
        val before = demo.balance
        val view = openDemoTopUp(main, demo).requireView()
        // 499 is under the form's minimum, so the form should reject it.
        view.findViewById<android.widget.EditText>(ResourceIds.email_input).setText("499")
        StartProgram.idle()
        view.findViewById<View>(ResourceIds.submit_button).performClick()
        val amount = view.findViewById<com.google.android.material.textfield.TextInputLayout>(ResourceIds.email_layout)
        until(main) { amount.error?.toString()?.takeIf { it == "fx_err_amount_500_10_000_000 500 10000000" } }
        StartProgram.idle()
        // The balance is unchanged and the form is still resumed, so nothing was sent.
        assertEquals(before, demo.balance)
        assertTrue(find(main.supportFragmentManager, AccountFundFragment::class.java)!!.isResumed)
    }

    @Test
    fun theInboxsMarkAllAsReadReadsEveryNotificationOnTheServer() {
        val main = openHome()
        val inbox = openInbox(main)
        // At least one notification is unread, so marking all as read has something to change.
        assertTrue(user().notifications.any { !it.read })
        // The app bar's end icon, in the title's row (the back icon is at its start).
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val all = nodes(root(inbox.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        // The title text that the app bar shows, read from resources.
        val titleText = main.getString(app.resources2.ResourceIds.appBarTitle)
        val title = all.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == titleText } == true }.boundsInRoot
        // Keeps the clickable nodes whose vertical centre lies between the title's top and bottom,
        // that is the icons in the title's row; the one furthest to the right is the end icon.
        val markAll = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in title.top..title.bottom }
            .maxBy { it.boundsInRoot.left }
        // Invokes the click action directly, as a tap on the icon would.
        markAll.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until every notification of the user is read on the server.
        until(main) { user().takeIf { u -> u.notifications.all { it.read } } }
    }

    @Test
    fun aRealAccountsPasswordResetMailsTheUserANewOne() {
        val main = openHome()
        val account = user().accounts.first { it.kind == "real" }
        StartProgram.click(main.window.decorView, "realTabTitle")
        val row = until(main) { texts(main).firstOrNull { it.endsWith("#${account.login}") } }
        StartProgram.click(main.window.decorView, row!!)
        val page = find(main.supportFragmentManager, RealAccountsFragment::class.java)!!.requireView()
        until(main) { visible(page, ResourceIds.startIcon) }!!.performClick()
        // Takes the last mail of that kind sent to the user; its token must equal the account's
        // trading password.
        val mail = until(main) { Server.state.outbox.lastOrNull { it.to == user().email && it.kind == "tradingPassword" } }!!
        assertEquals(account.tradingPassword, mail.token)
    }

    companion object {
        /** The open-account screens from the tab showing [tab], at its first account type's settings; with the intent that started them. */
        fun openSettings(main: MainActivity, tab: String): Pair<Activity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
            StartProgram.click(main.window.decorView, tab)
            until(main) { visible(main.window.decorView, R.id.btCreateAccount) }!!.performClick()
            val started = until(main) {
                // generateSequence pulls recorded for-result starts until none remain, consuming
                // the others on the way, and keeps the first one for the create-account activity.
                generateSequence { shadowOf(main).nextStartedActivityForResult }
                    .firstOrNull { it.intent.component?.className == TradingAccountFabricateActivity::class.java.name }
            }!!
            // The recorded start is never run by Robolectric, so the activity is built here from
            // its intent and taken through its lifecycle with setup.
            val fabricate = Robolectric.buildActivity(TradingAccountFabricateActivity::class.java, started.intent).setup().get()
            // The account types that the server offers; a type's button goes on to its settings, which open the account.
            val group = until(fabricate) { texts(fabricate).firstOrNull { it.startsWith("account_typeselector_list_group_title ") } }!!
            StartProgram.click(fabricate.window.decorView, group)
            until(fabricate) { "create_account".takeIf { it in texts(fabricate) } }
            // The start record is returned too, so openAccount can hand the activity's result back
            // to main.
            return fabricate to started
        }

        /** Opens an account from the tab showing [tab]: its first account type, then its settings; the tab then lists it. */
        fun openAccount(tab: String, settings: (Activity) -> Unit): stubserver.Account {
            val main = openHome()
            // "Demo" selects demo accounts; any other tab text selects real ones.
            val kind = if (tab == "Demo") "demo" else "real"
            // A snapshot of the matching accounts, so the new one can be found by difference.
            val before = user().accounts.filter { it.kind == kind }
            val (fabricate, started) = openSettings(main, tab)
            settings(fabricate)
            StartProgram.click(fabricate.window.decorView, "create_account")
            // The activity finishes once the account has been made.
            until(fabricate) { fabricate.takeIf { it.isFinishing } }
            // The set difference leaves only new accounts, and exactly one must have appeared.
            val created = user().accounts.filter { it.kind == kind } - before.toSet()
            assertEquals(1, created.size)
            // Robolectric does not deliver results between activities by itself, so the created
            // activity's result code and intent are handed to main here.
            shadowOf(main).receiveResult(started.intent, shadowOf(fabricate).resultCode, shadowOf(fabricate).resultIntent)
            // Waits for Home to list a row ending with "#" and the new login.
            until(main) { texts(main).firstOrNull { it.endsWith("#${created.single().login}") } }
            return created.single()
        }

        /** Home's Demo tab, [demo]'s row and its top-up button: the top-up form, once it shows the account. */
        fun openDemoTopUp(main: MainActivity, demo: stubserver.Account): AccountFundFragment {
            StartProgram.click(main.window.decorView, "Demo")
            val row = until(main) { texts(main).firstOrNull { it.endsWith("#${demo.login}") } }
            StartProgram.click(main.window.decorView, row!!)
            val page = find(main.supportFragmentManager, DemoAccountsFragment::class.java)!!.requireView()
            // The top icon on the row's page opens the top-up form.
            until(main) { visible(page, ResourceIds.topIcon) }!!.performClick()
            val fund = until(main) { find(main.supportFragmentManager, AccountFundFragment::class.java)?.takeIf { it.isResumed } }!!
            // Returns only once the form shows the account's login.
            until(main) { "${demo.login}".takeIf { it in texts(main) } }
            return fund
        }

        /** Home's bell: the inbox, once it lists the seeded trader's notifications. */
        fun openInbox(main: MainActivity): Fragment {
            val bell = until(main) { visible(main.window.decorView, R.id.btNotifications) }!!
            // The bell takes a tap once the screen has settled (its clicks are sampled): tapped again until the inbox opens.
            val inbox = until(main) { find(main.supportFragmentManager, accounts.di.InAppNotificationsFragment::class.java)?.takeIf { it.isResumed } ?: run { tap(bell); null } }!!
            // Both seeded titles must be on screen before the inbox counts as open.
            until(main) { "Welcome".takeIf { it in texts(main) && "New instruments" in texts(main) } }
            return inbox
        }

        /**
         * Looked up afresh from Server.state on each call; the !! throws if the seeded trader is
         * missing.
         */
        fun user() = Server.state.userByEmail("trader@example.com")!!

        /** Picks the first row of [input]'s dropdown that [choose] takes, as a tap on it does. */
        fun pick(main: Activity, input: AutoCompleteTextView, choose: (String) -> Boolean) {
            // The index of the first row whose text passes choose; until waits while the adapter
            // is null or has no matching row.
            val position = until(main) {
                (0 until (input.adapter?.count ?: 0)).firstOrNull { choose(input.adapter.getItem(it).toString()) }
            }!!
            // As the dropdown does on a tap: the row's text goes into the field, then the listener hears of it.
            input.setText(input.adapter.getItem(position).toString(), false)
            // The listener gets only a real position: null parent and view, and id 0.
            input.onItemClickListener.onItemClick(null, null, position, 0)
            StartProgram.idle()
        }

        /** Signs the seeded trader in, starts the program and opens the Home tab. */
        fun openHome(): MainActivity {
            StartProgram.signIn("trader@example.com")
            // launch gives the started activities; the last one that isn't finishing is taken, and
            // the cast throws if it is not a MainActivity.
            val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
            StartProgram.click(main.window.decorView, "tabHome")
            return main
        }

        /**
         * Every visible text under the activity's decor view, as StartProgram collects them.
         */
        fun texts(main: Activity) = StartProgram.visibleTexts(main.window.decorView)

        /** Idles until [probe] gives a value (at most 20 rounds); fails with what the screen shows otherwise. */
        fun <T> until(main: Activity, probe: () -> T?): T? {
            // At most 20 rounds of layout, probe and idle.
            repeat(20) {
                // What the layout has just composed starts its effects (a button's click collector) on the next idle.
                val laidOut = layOut(main)
                // A value found right after a layout pass gets one more idle, so effects started
                // by that layout run before the caller acts.
                probe()?.let { if (laidOut) StartProgram.idle(); return it }
                StartProgram.idle()
            }
            // One last layout and probe after the twentieth idle, then failure; a value this
            // returns is therefore never null.
            layOut(main)
            return probe() ?: throw AssertionError("Not shown; the screen shows " + texts(main) + " in " + tree(main))
        }

        /**
         * Lays out the Compose views that wait for it. A change inside a Compose view that leaves the view's own size
         * (a list's new rows, an animation's new content) is measured when the view draws its next frame, and the
         * host draws no frames: as Compose's test rule does, the pending measure and layout run here.
         */
        fun layOut(main: Activity): Boolean {
            fun walk(v: View): Boolean {
                // A Compose root with measure or layout pending is laid out at once.
                val pending = v is ViewRootForTest && v.hasPendingMeasureOrLayout
                if (pending) (v as ViewRootForTest).measureAndLayoutForTest()
                // map, not any, so every child is walked and each pending root is laid out, where
                // any would stop at the first true. The result is true if this view or any view
                // below it had work.
                return (v is ViewGroup && (0 until v.childCount).map { walk(v.getChildAt(it)) }.any { it }) || pending
            }
            return walk(main.window.decorView)
        }

        /** The fragments on screen, with their views' sizes and lists' item counts, for a failure's message. */
        fun tree(activity: Activity): String {
            fun views(v: View): String = when {
                // A list reports its item count, its size and how many children are attached.
                v is androidx.recyclerview.widget.RecyclerView -> " list(${v.adapter?.itemCount}, ${v.width}x${v.height}, ${v.childCount} shown)"
                v is ViewRootForTest -> " compose(" + v.semanticsOwner.unmergedRootSemanticsNode.let { root ->
                    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
                    // Each Compose node appears as its height in pixels followed by its texts,
                    // with nodes joined by ";".
                    all(root).joinToString(";") { "${it.boundsInRoot.height.toInt()}${it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString() ?: ""}" }
                } + ")"
                // Any other group gives its children's output run together; any other view gives
                // nothing.
                v is ViewGroup -> (0 until v.childCount).joinToString("") { views(v.getChildAt(it)) }
                else -> ""
            }
            fun frags(fm: FragmentManager): String = fm.fragments.joinToString(", ", "[", "]") {
                // Each fragment appears as its simple name, "+" when resumed and "-" otherwise,
                // its view's size and shown flag with the view summary, and then its child
                // fragments in brackets.
                it.javaClass.simpleName + (if (it.isResumed) "+" else "-") + (it.view?.let { v -> " ${v.width}x${v.height} vis=${v.isShown}" + views(v) } ?: "") +
                    frags(it.childFragmentManager)
            }
            // An activity that is not a FragmentActivity gives just its name.
            return activity.javaClass.simpleName + ((activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.let(::frags) ?: "")
        }

        /** The shown view with [id] under [root], if any. */
        fun visible(root: View, id: Int): View? {
            fun shown(v: View): Boolean = v.isShown
            // findViewById gives the first match, depth first, and can match root itself. When
            // that match is not shown, each child's subtree is searched in turn, so a hidden view
            // with the id does not mask a shown one elsewhere.
            return root.findViewById<View>(id)?.takeIf(::shown) ?: (root as? android.view.ViewGroup)?.let { group ->
                (0 until group.childCount).asSequence().mapNotNull { visible(group.getChildAt(it), id) }.firstOrNull()
            }
        }

        /** Taps the first clickable Compose node inside [view] (a Compose view whose click is its content's). */
        fun tap(view: View) {
            fun root(v: View): ViewRootForTest? =
                v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            fun clickable(n: SemanticsNode): SemanticsNode? =
                n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull { clickable(it) }
            // Takes the first clickable node in pre-order; the !! throws when there is no Compose
            // root or no clickable node.
            clickable(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
            StartProgram.idle()
        }

        /** Types [text] into the Compose text field tagged [tag] inside [view]; gives what the field then shows. */
        fun type(view: View, tag: String, text: String): String {
            fun root(v: View): ViewRootForTest? =
                v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            fun field(n: SemanticsNode): SemanticsNode? =
                n.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: n.children.firstNotNullOfOrNull(::field)
            fun owner() = root(view)!!.semanticsOwner.unmergedRootSemanticsNode
            // SetText replaces the field's whole text with the given text.
            field(owner())!!.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
            StartProgram.idle()
            // The tree is read again after the idle because the field may have recomposed; with no
            // editable text the result is "".
            return field(owner())!!.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
        }

        /** The first fragment of [type] in [fm] or any of its fragments' child managers. */
        fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
            for (f in fm.fragments) {
                // Each fragment is checked before its children, in manager order, so the first
                // match in that order wins.
                if (type.isInstance(f)) return type.cast(f)
                find(f.childFragmentManager, type)?.let { return it }
            }
            // null when nothing in this manager's tree matches.
            return null
        }
    }
}
