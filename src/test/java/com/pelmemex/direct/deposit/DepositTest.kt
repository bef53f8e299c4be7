/*
 * Runs the deposit flows end to end under Robolectric against the stub server: the Fund tab and
 * its per-provider forms, the newer methods list and flexible form, card checkouts with 3-D
 * Secure, Stripe card entry, web-view and browser payment pages, and direct calls to the app's
 * deposit data source. Most tests sign in, change the stub user through Server.state, launch the
 * main activity, and act on Compose semantics nodes through node, shown and tapUntil, which search
 * the Compose roots of every window and idle the main looper between a bounded number of retries.
 * Each outcome is checked on screen (fragments, visible texts, web view loads) and on the server's
 * recorded transactions, deposit fields, receipts and wallet balance. Provider pages are fetched
 * over HTTP by payOnProviderPage, and the address each page sends back is handed to the web view's
 * client, as a real page load would.
 */
package com.pelmemex.direct.deposit

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.content.Intent
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import org.robolectric.Robolectric
import app.localagent.secondscreen.LocalAgentTelegramFragment
import com.pelmemex.direct.ui.main.localAgent.FlexLocalAgentFirstScreenFragment
import app.localagent.secondscreen.LocalAgentSecondScreenFragment
import app.localagent.secondscreen.LocalAgentThirdScreenFragment
import currency.ChangeWalletCurrencyFragment
import v6.OnePaymentFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.paycord.PaycordPaymentFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.limepay.LimepayPaymentFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.chippay.ChippayPaymentFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.payrock.PayrockPaymentFragment
import unnamed.PaymentProcessingFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.pagsmile.mexico.PagsmileMexicoPaymentFragment
import zenranor.QrMobileBankingFragment
import lorvidex.LorviDexPaymentFragment
import com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyViewModel
import app.crypto.mapper.WalletMapper
import app.crypto.repository.CryptoPaymentRepositoryImpl
import android.widget.AutoCompleteTextView
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodViewModel
import com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsFragment
import com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferFragment
import paymentmethod.PaymentMethodFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionFragment
import stubserver.User
import app.ui.binding.MainContentBinding
import com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment
import io.primer.android.threeds.ui.ThreeDsActivity
import app.checkout.NoOpListener
import app.checkout.PaymentStateMachine
import io.primer.android.ui.base.webview.WebViewActivity
import app.redirect.RedirectData
import app.data.Either
import com.pelmemex.direct.appGraph
import payment.providers.ObservePaymentProviders
import payment.providers.PaymentProvidersCache
import unnamed.MetroViewModelGraph
import app.di2.AppScreens
import com.apollographql.apollo3.ApolloClient
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.wallet.process.PaymentProcessFragment
import com.pelmemex.direct.ui.main.wallet.hiddenpayment.PaymentProcessFragment as MiddlewareFormFragment
import com.pelmemex.direct.ui.main.wallet.process.PaymentRedirectActivity
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.core.domain.arch.error.ResponseError
import deposit.remote.DepositRepository2
import depositresult.DepositResultFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.result.deposit.DepositKotaniPayResultFragment
import depositresult.DepositResultStatus
import deposit.web2.WebViewDepositFragment
import deposit.errortransaction.TransactionDeclineFragment
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubserver.Server
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.feature.deposit.list.impl.presentation.viewmodel.DepositMethodsViewModel
import com.pelmemex.feature.deposit.flexible.main.impl.presentation.viewmodel.DepositFlexibleViewModel
import unnamed.DepositAmountEntered
import unnamed.DepositClicked
import unnamed.DepositContentLoaded
import unnamed.ShowErrorMessage
import kotlinx.coroutines.withTimeout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import unnamed.DepositMethodsCreator
import unnamed.DepositMethodsFragment
import unnamed.DepositFlexibleFragment
import unnamed.QrPaymentFragment
import unnamed.DepositPaymentsIqFragment
import unnamed.DepositStripeSecretFragment
import unnamed.MethodsContent
import unnamed.CommonStrings
import unnamed.StringResolver
import com.pelmemex.direct.ui.main.payments.deposit.bankwire.BankwireInstructionsFragment
import com.pelmemex.direct.ui.main.payments.deposit.bankwire.BankwireTransferFragment

/** Deposit and payments, from the signed-in program's main shell against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class DepositTest {
    /**
     * The stub user most tests sign in as; Server.state.userByEmail returns null for an unknown
     * user, hence the !! wherever its record is read.
     */
    private val email = "trader@example.com"

    @Before
    fun start() {
        // The server is started once and reset before each test, so transactions, balances and
        // user edits made by one test never reach the next.
        Server.ensureRunning()
        Server.reset()
    }

    /** The app's GraphQL client, signed in as [email]. */
    private fun client(): ApolloClient = ApolloClient.Builder().serverUrl("http://127.0.0.1:${Server.port}/graphql")
        .addHttpHeader("Authorization", "Bearer " + Server.state.session(Server.state.userByEmail(email)!!).first).build()

    /** createDeposit as the deposit form sends it, through the app's own data source, signed in as [email]. */
    private fun createDeposit(provider: String, currency: String, amount: Double, fields: Map<String, String> = emptyMap()): Outcome<Deposit, *> = runBlocking {
        // Sends the deposit as the form would, with the user's wallet uuid from server state;
        // runBlocking holds the test thread until the Outcome arrives, and the caller casts it to
        // Success or Error.
        DepositRepository2(client(), Dispatchers.IO).createDeposit(provider, Server.state.userByEmail(email)!!.wallet!!.uuid, currency, amount, fields, null)
    }

    /** The provider's stand-in page, as the web view loads it: follows the outcome's link, returns where it sends the web view. */
    private fun payOnProviderPage(pageUrl: String, outcome: String): String {
        // The provider's page is fetched as plain HTML, without a web view.
        val page = URL(pageUrl).readText()
        // Finds the link whose href ends in "/" plus the outcome, so "success" matches an href
        // ending "/success"; with no such link find returns null and !! throws.
        val link = Regex("href=\"([^\"]*/$outcome)\"").find(page)!!.groupValues[1]
        // The link is resolved against the page's URL, so a relative href reaches the same server.
        val sent = URL(URL(pageUrl), link).readText()
        // Takes the text after "url=" up to the next double quote, the address the answer sends
        // the web view to; with no match the !! throws.
        return Regex("url=([^\"]+)\"").find(sent)!!.groupValues[1]
    }

    /** The Compose roots on screen, laid out as a frame would before they are read. */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the screen shows once [text] appears (a bounded wait). */
    private fun waitFor(main: MainActivity, text: String): List<String> {
        // At most 25 rounds, each laying out the screen, reading its texts and idling once if the
        // text is not there yet.
        repeat(25) {
            // Called only for its side effect: each Compose root is measured and laid out, so the
            // texts read next include content composed since the last frame.
            roots(main.window.decorView)
            val texts = StartProgram.visibleTexts(main.window.decorView)
            // Returns the whole list of visible texts at that moment, so callers can assert on
            // other texts shown with it.
            if (text in texts) return texts
            StartProgram.idle()
        }
        // The failure names the missing text, what was visible and the fragments present.
        error("$text not shown: " + StartProgram.visibleTexts(main.window.decorView) + main.supportFragmentManager.fragments)
    }

    /** The innermost Compose node on screen that [match] accepts, once one shows (a bounded wait). */
    private fun node(main: MainActivity, what: String, match: (SemanticsNode) -> Boolean): SemanticsNode {
        // Up to 25 looks, with an idle between them; the first match found returns at once.
        repeat(25) {
            shown(match)?.let { return it }
            StartProgram.idle()
        }
        // The failure lists the visible texts to show which screen was up instead.
        error("$what not shown: " + StartProgram.visibleTexts(main.window.decorView))
    }

    /** The innermost Compose node on screen, in any window, that [match] accepts, if one shows now. */
    private fun shown(match: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Depth-first with children tried before their parent, so the innermost match wins: when a
        // button and the text inside it both match, the text node is returned.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find) ?: node.takeIf(match)
        // Searches all windows' roots in order and returns the first root's match; null when
        // nothing on screen matches.
        return windows().flatMap(::roots).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The root views of every window on screen (a bottom sheet has its own window). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    }

    /**
     * Flattens the fragment tree, each parent before its children, so fragments nested in child
     * managers are found as well.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Taps what [match] accepts until [done] holds (a bounded wait). The app's clickable rows and buttons pass a tap
     * on after a short sampling window; a recomposition within that window (while the screen still loads) drops it,
     * and the user taps again.
     */
    private fun tapUntil(main: MainActivity, what: String, done: () -> Boolean, match: (SemanticsNode) -> Boolean) {
        // Only nodes with an OnClick action can be tapped, so the caller's matcher is combined
        // with that.
        val clickable = { n: SemanticsNode -> OnClick in n.config && match(n) }
        // At most 10 rounds; the round number chooses which matching clickable gets this round's
        // tap.
        repeat(10) { round ->
            if (done()) return
            // Waits, up to 25 idles, until at least one clickable match shows; errors if none
            // appears.
            node(main, what, clickable)
            // Each clickable that matches in turn, innermost first (a text field's own focus click may sit inside).
            val all = mutableListOf<SemanticsNode>()
            // Post-order collection lists children before parents, so the innermost clickable
            // comes first.
            fun collect(n: SemanticsNode) { n.children.forEach(::collect); if (clickable(n)) all += n }
            windows().flatMap(::roots).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
            // round % size cycles through the matches: with two, rounds 0, 2, 4 tap the first and
            // 1, 3, 5 the second; coerceAtLeast(1) avoids a modulo by zero if the list came back
            // empty, and then getOrNull gives null and nothing is tapped.
            all.getOrNull(round % all.size.coerceAtLeast(1))?.config?.get(OnClick)?.action?.invoke()
            // An idle after each tap lets the app act on it before done is checked in the next
            // round.
            StartProgram.idle()
        }
        // done is checked once more after the last round, so a tap in round 10 that worked still
        // passes.
        assertTrue("$what: tapping had no effect", done())
    }

    /**
     * True when the node or any of its ancestors carries the test tag, so a text inside a tagged
     * button counts as tagged.
     */
    private fun tagged(node: SemanticsNode, tag: String) = generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * True when the node or any descendant has a Text entry exactly equal to the text; a partial
     * match does not count.
     */
    private fun showsText(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { showsText(it, text) }

    /** Picks the method shown as [label] in the Fund tab's list and presses Next once the list holds the pick. */
    private fun chooseMethod(main: MainActivity, label: String, provider: String, opened: (() -> Boolean)? = null) {
        // The label must be on screen before the list's fragment and view model are looked up.
        waitFor(main, label)
        // single throws unless exactly one PaymentMethodFragment exists anywhere in the fragment
        // tree.
        val methods = fragments(main.supportFragmentManager).filterIsInstance<PaymentMethodFragment>().single()
        // Scoped to the fragment, this provider hands back the fragment's existing view model, so
        // its state reflects taps on the screen.
        val list = ViewModelProvider(methods)[PaymentMethodViewModel::class.java]
        // Taps the row showing the label until the view model's selected provider is the given
        // key.
        tapUntil(main, label, { list.viewState.value.selectedProvider?.provider == provider }) { showsText(it, label) }
        // Taps Next until the caller's opened check holds, or, without one, until the methods
        // fragment stops being resumed because another screen covers it.
        tapUntil(main, "next", opened ?: { !methods.isResumed }) { showsText(it, "next") }
    }

    /**
     * The amount form of the method [key], opened as the methods list opens it (AppScreens.Deposit), with the method
     * as the app's own ObservePaymentProviders reads it from the server.
     */
    private fun openDeposit(key: String): MainActivity {
        // Sign-in comes before launch so the graph and cache read providers for this user's
        // session.
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // Reads the graph's private paymentProvidersCache field by reflection; .value forces the
        // Lazy so the same cache the app uses is queried.
        @Suppress("UNCHECKED_CAST")
        val cache = (MetroViewModelGraph::class.java.getDeclaredField("paymentProvidersCache").apply { isAccessible = true }
            .get(appGraph()) as Lazy<PaymentProvidersCache>).value
        // Takes the first emission; a Left answer fails with a ClassCastException.
        val methods = runBlocking { (ObservePaymentProviders(cache)().first() as Either.Right).right }
        // first throws if the server offers no method with this key to this user.
        main.router.navigateTo(AppScreens.Deposit(methods.first { it.key == key }))
        // One idle lets the amount form compose before the caller looks for its nodes.
        StartProgram.idle()
        return main
    }

    /**
     * The signed-in program's Fund tab, tapped as the user does. The user's trading accounts are closed first
     * ([prepare] may change more), so the shell opens on the Trade tab's empty state.
     */
    private fun openFund(who: String = email, prepare: (User) -> Unit = {}): MainActivity {
        // The user's record is read after sign-in so the changes below apply to the account the
        // session uses.
        StartProgram.signIn(who)
        val user = Server.state.userByEmail(who)!!
        // With every non-wallet account archived, the shell opens on the Trade tab's empty state,
        // where the Fund tab sits in the bottom bar.
        user.accounts.filter { it.kind != "wallet" }.forEach { it.archived = true }
        // prepare runs after the archiving and before launch, so the app's first reads already see
        // its changes.
        prepare(user)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // Depth-first search for the node tagged "nav_bar_fund", returning the first found.
        fun tab(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == "nav_bar_fund") node else node.children.firstNotNullOfOrNull(::tab)
        // firstNotNullOf throws if no Compose root holds the tab; the tab's OnClick action is
        // invoked directly, as a tap would.
        roots(main.window.decorView).firstNotNullOf { tab(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // One idle lets the Fund tab's screen open before the test reads it.
        StartProgram.idle()
        return main
    }

    @Test
    fun fundTabListsTheMethodsOfTheUsersCountry() {
        // Waiting for the card method's label means the country's list has loaded.
        val texts = waitFor(openFund(), "Bank card")
        // The bank transfer method must be offered along with the card.
        assertTrue("Bank transfer" in texts)
        // The crypto method is offered in South Africa and Nigeria only; the user lives in Cyprus.
        assertFalse("Crypto" in texts)
    }

    @Test
    fun bankTransferLeadsToTheCompanyAccountDetails() {
        // Choosing the bank transfer replaces the methods list with the transfer instructions
        // screen.
        val main = openFund()
        chooseMethod(main, "Bank transfer", "bankwire")
        assertTrue(main.supportFragmentManager.fragments.any { it is TransferInstructionsFragment })

        // The fields listen for the choice once the company's accounts have loaded.
        val currency = main.findViewById<AutoCompleteTextView>(R.id.cityInput)
        // Polls at most 25 idles until the currency field's adapter has entries; the loop does not
        // fail on timeout, the later asserts do.
        var rounds = 0
        while ((currency.adapter?.count ?: 0) == 0 && rounds++ < 25) StartProgram.idle()
        // The field with id cityInput receives the currency here.
        currency.setText("EUR")
        // The field with id countryInput receives the bank's name, which the chosen currency's
        // accounts offer.
        main.findViewById<AutoCompleteTextView>(R.id.countryInput).setText("Bank of Cyprus")
        StartProgram.idle()
        // Confirm opens the wire transfer screen with the chosen account's details.
        main.findViewById<View>(R.id.confirmButton).performClick()
        StartProgram.idle()

        assertTrue(main.supportFragmentManager.fragments.any { it is WireTransferFragment })
        // Waits for the chosen account's bank code, then checks its account number among the same
        // texts.
        val texts = waitFor(main, "BCYPCY2N")
        assertTrue("CY17002001280000001200527600" in texts)
        // The wallet's number fills its placeholder: the wire's reference.
        assertTrue(texts.toString(), "walletNumberFormat W${Server.state.userByEmail(email)!!.wallet!!.id}" in texts)
    }

    @Test
    fun theAmountFormOfAMethodLoadsWithItsLimitsAndAnAmountUnderTheMinimumShowsItsMessageAndCannotBeSentWhileThousandsCan() {
        // Opens the card method's amount form directly, skipping the methods list.
        val main = openDeposit("card")
        // The limits fill the hint's placeholders.
        val texts = waitFor(main, "depositAmountLimits 10 10,000 EUR")
        assertTrue("Bank card" in texts && "depositAmountLabel" in texts)
        // 5 EUR is under the card's minimum of 10: the form's limits message, and its deposit button stays disabled.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5"))
        // The limits message replaces the plain hint while the amount is under the minimum.
        waitFor(main, "depositAmountLimitsError 10 10,000 EUR")
        // The deposit button is the clickable under the tag "common_next_button_id"; it must carry
        // Disabled.
        assertTrue(SemanticsProperties.Disabled in node(main, "deposit button") { OnClick in it.config && tagged(it, "common_next_button_id") }.config)
        // No transaction reaches the server while the amount is refused.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
        // 1500 shows grouped (1,500) and is within the limits: the deposit button is enabled.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1500"))
        // node waits until a clickable, tagged, enabled button shows, and errors if it never does.
        node(main, "enabled deposit button") { OnClick in it.config && tagged(it, "common_next_button_id") && SemanticsProperties.Disabled !in it.config }
        // The field shows the amount grouped with a comma while its value is 1500.
        assertEquals("1,500", node(main, "amount field") { SemanticsActions.SetText in it.config }.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    @Test
    fun cryptoDepositShowsTheAddressForTheChosenNetwork() {
        // The crypto method is offered only in some countries, so the user is moved to South
        // Africa first.
        val main = openFund { it.country = "ZA" }
        chooseMethod(main, "Crypto", "crypto")
        // Matches a node showing "TRC20" that is not inside the dropdown itself, so the menu entry
        // is picked, not the field that shows the current choice.
        val network = { n: SemanticsNode -> showsText(n, "TRC20") && generateSequence(n) { it.parent }.none { it.config.getOrNull(SemanticsProperties.TestTag) == "crypto_pay_dropdown_id" } }
        // The address is the non-blank editable text in the part tagged "crypto_pay_qr_id"; null
        // until it shows.
        fun address(): String? = shown { n -> n.config.getOrNull(SemanticsProperties.EditableText).isNullOrBlank().not() && tagged(n, "crypto_pay_qr_id") }
            ?.config?.get(SemanticsProperties.EditableText)?.text
        // Opens the dropdown until the TRC20 entry is clickable, or stops early if an address
        // already shows.
        tapUntil(main, "network list", { address() != null || shown { OnClick in it.config && network(it) } != null }) { tagged(it, "crypto_pay_dropdown_id") }
        // Taps the TRC20 entry until an address is shown.
        tapUntil(main, "TRC20 network", { address() != null }, network)

        // Asks the server for the same wallet list through the app's repository, so the address
        // can be compared with what the screen shows.
        val served = runBlocking { CryptoPaymentRepositoryImpl(client(), WalletMapper()).getCryptoWalletList("crypto", "USDT") as Outcome.Success }
        // single fails unless the server offers exactly one wallet for that currency.
        assertEquals(served.data.single().walletNumber, address())
    }

    @Test
    fun aDepositThroughALocalAgentIsRecordedAndTheUserIsSentToTheAgent() {
        // Egypt's user is offered the local agent method used here.
        val main = openFund { it.country = "EG" }
        chooseMethod(main, "Local agent", "payment_agent_xtend_egypt")
        // The first agent screen's instructions must show before Continue is tapped.
        val texts = waitFor(main, "Call the agent and tell the amount")
        assertTrue("Pay the agent and keep the receipt" in texts && "The agent credits your wallet the same day" in texts)

        // No receipt is needed for this agent: Continue leads to the agent's Telegram contact.
        tapUntil(main, "continue", { main.supportFragmentManager.fragments.any { it is LocalAgentTelegramFragment } }) { tagged(it, "button_continue") }
        // The amount is entered on the contact screen before the contact button is enabled.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("150"))
        StartProgram.idle()
        val user = Server.state.userByEmail(email)!!
        // Taps the enabled contact button until the server has recorded a transaction.
        tapUntil(main, "contact dealer", { user.transactions.isNotEmpty() }) { tagged(it, "button_contact") && SemanticsProperties.Disabled !in it.config }

        // setScale(2) prints the amount with two decimals, so 150 reads "150.00".
        assertEquals("150.00 USD Pending", user.transactions.single().let { "${it.amount.setScale(2)} ${it.currency} ${it.status}" })
        // The contact message's placeholder texts show once the deposit is recorded.
        waitFor(main, "messageViaTelegramPrefix messageViaTelegramLink.")
    }

    @Test
    fun aLocalAgentThatNeedsAReceiptShowsItsAccountAndKeepsTheReceiptSentWithTheDeposit() {
        // India's user is offered the agent that needs a receipt.
        val main = openFund { it.country = "IN" }
        chooseMethod(main, "Local agent India", "payment_agent_xtend_india")
        waitFor(main, "Transfer the amount to the agent's account")

        // Continue on the first step opens the second step with the agent's account.
        tapUntil(main, "continue", { main.supportFragmentManager.fragments.any { it is LocalAgentSecondScreenFragment } }) { tagged(it, "button_continue") }
        // Waits for the agent's account number, then checks the routing code and the payment-note
        // instruction among the same texts.
        val texts = waitFor(main, "30012345678")
        assertTrue("SBIN0001234" in texts && "Put your wallet number in the payment note" in texts)
        // Confirm opens the third step, where the amount and the receipt are given.
        tapUntil(main, "confirm", { main.supportFragmentManager.fragments.any { it is LocalAgentThirdScreenFragment } }) { tagged(it, "button_confirm") }

        enterLocalAgentAmountAndReceipt(main)

        val user = Server.state.userByEmail(email)!!
        // Continue becomes enabled only once the amount and receipt are in; it is tapped until a
        // transaction is recorded.
        tapUntil(main, "continue", { user.transactions.isNotEmpty() }) { tagged(it, "button_continue") && SemanticsProperties.Disabled !in it.config }
        // The pending title shows on the result screen.
        waitFor(main, "pendingTitle")
        val deposit = user.transactions.single()
        assertEquals("150.00 USD Pending", "${deposit.amount.setScale(2)} ${deposit.currency} ${deposit.status}")
        // The stored receipt's bytes are the four the helper wrote to the picked file; getValue
        // throws if no receipt is kept under the deposit's id.
        assertEquals(listOf<Byte>(1, 2, 3, 4), Server.state.depositReceipts.getValue(deposit.id).bytes.toList())
    }

    @Test
    fun aLocalAgentReceiptConfirmedTwiceInQuickSuccessionIsOneDeposit() {
        val main = openFund { it.country = "IN" }
        chooseMethod(main, "Local agent India", "payment_agent_xtend_india")
        // The same three steps as the previous test bring the flow to the receipt step.
        tapUntil(main, "continue", { main.supportFragmentManager.fragments.any { it is LocalAgentSecondScreenFragment } }) { tagged(it, "button_continue") }
        waitFor(main, "30012345678")
        tapUntil(main, "confirm", { main.supportFragmentManager.fragments.any { it is LocalAgentThirdScreenFragment } }) { tagged(it, "button_confirm") }
        enterLocalAgentAmountAndReceipt(main)

        // Two taps before the screen redraws: the second one comes while the first upload runs.
        val confirm = node(main, "enabled continue") { OnClick in it.config && tagged(it, "button_continue") && SemanticsProperties.Disabled !in it.config }
        // The same node's action is invoked twice with no idle between, so no recomposition can
        // disable the button before the second tap.
        repeat(2) { confirm.config[OnClick].action!!.invoke() }
        waitFor(main, "pendingTitle")
        // An extra idle lets a second upload finish, if one started, before the count is read.
        StartProgram.idle()
        // Exactly one transaction must exist despite the two taps.
        assertEquals(1, Server.state.userByEmail(email)!!.transactions.size)
    }

    @Test
    fun theNewerMethodsListOpensTheFlexibleFlowsLocalAgentStepWhichLeadsToTheAgent() {
        // Opens the newer methods list directly, for an Egyptian user.
        val main = openDepositMethods { it.country = "EG" }
        waitFor(main, "Local agent")
        // Picking the agent in the newer list must open the flexible flow's first agent step.
        pickInMethodsList(main, "Local agent") { it is FlexLocalAgentFirstScreenFragment }
        assertTrue("Pay the agent and keep the receipt" in waitFor(main, "Call the agent and tell the amount"))
        // From there, Continue leads to the agent's contact screen, as in the older flow.
        tapUntil(main, "continue", { main.supportFragmentManager.fragments.any { it is LocalAgentTelegramFragment } }) { tagged(it, "button_continue") }
    }

    @Test
    fun aWalletWithNoMoneyMovedYetChangesItsCurrencyBeforeTheMethodsShow() {
        // A zero balance and no transactions make the wallet's currency still changeable, so the
        // currency screen shows before the methods.
        val main = openFund { it.wallet!!.balance = BigDecimal.ZERO; it.transactions.clear() }
        waitFor(main, "wallet_currency_hint")
        // single throws unless exactly one currency screen is in the fragment tree.
        val screen = fragments(main.supportFragmentManager).filterIsInstance<ChangeWalletCurrencyFragment>().single()
        // The screen's own view model, whose state shows the list and the selection.
        val currencies = ViewModelProvider(screen)[ChangeWalletCurrencyViewModel::class.java]
        // The field shows the wallet's currency (EUR); the menu that its box opens lists USD too.
        val usd = { n: SemanticsNode -> showsText(n, "USD") }
        // True for the node tagged as the currency field or any node that contains it.
        fun field(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.TestTag) == "change_wallet_currency_field" || n.children.any(::field)
        // Taps a clickable that contains the field but is not inside it, the box around it, until
        // a clickable USD entry appears in the menu.
        tapUntil(main, "currency list", { shown { OnClick in it.config && usd(it) } != null }) { !tagged(it, "change_wallet_currency_field") && field(it) }
        // Taps the USD entry until the view model holds USD as its only selected currency.
        tapUntil(main, "USD", { currencies.viewState.value.currencyList.singleOrNull { it.isSelected }?.text == "USD" }, usd)

        // The server's wallet record, read to see the change land there.
        val wallet = Server.state.userByEmail(email)!!.wallet!!
        // Confirm is tapped until the server's wallet currency becomes USD.
        tapUntil(main, "confirm", { wallet.currency == "USD" }) { tagged(it, "change_wallet_currency_button") }
        // After the change the methods list shows and the currency screen is gone.
        waitFor(main, "Bank card")
        assertFalse(main.supportFragmentManager.fragments.any { it is ChangeWalletCurrencyFragment })
    }

    @Test
    fun confirmingTheWalletsOwnCurrencyLeadsToTheMethodsOnce() {
        // Same setup as above: a wallet whose currency can still change.
        val main = openFund { it.wallet!!.balance = BigDecimal.ZERO; it.transactions.clear() }
        waitFor(main, "wallet_currency_hint")
        val screen = fragments(main.supportFragmentManager).filterIsInstance<ChangeWalletCurrencyFragment>().single()
        val currencies = ViewModelProvider(screen)[ChangeWalletCurrencyViewModel::class.java]
        // Waits up to 25 idles for the currency list to load; the loop does not fail, the confirm
        // taps below do.
        repeat(25) { if (currencies.viewState.value.currencyList.isEmpty()) StartProgram.idle() }
        // Confirm is tapped until the currency screen is no longer added, with nothing changed in
        // the list.
        tapUntil(main, "confirm", { !screen.isAdded }) { tagged(it, "change_wallet_currency_button") }
        waitFor(main, "Bank card")
        // An extra idle gives a second navigation the chance to happen before the checks.
        StartProgram.idle()
        // The currency screen must not be anywhere in the fragment tree, nested ones included.
        assertFalse(fragments(main.supportFragmentManager).any { it is ChangeWalletCurrencyFragment })
        // Confirming without a change leaves the wallet in euros.
        assertEquals("EUR", Server.state.userByEmail(email)!!.wallet!!.currency)
    }

    @Test
    fun aCurrencyChangeRefusedOnceMoneyHasMovedShowsTheFormsErrorAndKeepsTheCurrency() {
        // Same setup as the change test, up to picking USD.
        val main = openFund { it.wallet!!.balance = BigDecimal.ZERO; it.transactions.clear() }
        waitFor(main, "wallet_currency_hint")
        val screen = fragments(main.supportFragmentManager).filterIsInstance<ChangeWalletCurrencyFragment>().single()
        val currencies = ViewModelProvider(screen)[ChangeWalletCurrencyViewModel::class.java]
        val usd = { n: SemanticsNode -> showsText(n, "USD") }
        fun field(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.TestTag) == "change_wallet_currency_field" || n.children.any(::field)
        tapUntil(main, "currency list", { shown { OnClick in it.config && usd(it) } != null }) { !tagged(it, "change_wallet_currency_field") && field(it) }
        tapUntil(main, "USD", { currencies.viewState.value.currencyList.singleOrNull { it.isSelected }?.text == "USD" }, usd)

        // Money reaches the wallet while the form is open: the server refuses the change, and the form says so.
        val wallet = Server.state.userByEmail(email)!!.wallet!!
        // Ten units reach the wallet after the form has opened, so the server sees money in it
        // when the change is confirmed.
        wallet.balance = BigDecimal.TEN
        // Confirm is tapped until the view model holds an error message.
        tapUntil(main, "confirm", { currencies.viewState.value.errorMessage != null }) { tagged(it, "change_wallet_currency_button") }
        waitFor(main, "wallet_currency_error")
        // The server kept the wallet's currency.
        assertEquals("EUR", wallet.currency)
        // The currency screen stays, showing the error.
        assertTrue(fragments(main.supportFragmentManager).any { it is ChangeWalletCurrencyFragment })
    }

    @Test
    fun theOneProviderAndQrMobileBankingShowWhatToPayForTheAmountSent() {
        // Thailand's user is offered both methods in this test.
        val main = openFund { it.country = "TH" }
        // Enters text into the enabled editable field that match accepts, then idles; the Disabled
        // check keeps it waiting until the field is enabled.
        fun enter(what: String, text: String, match: (SemanticsNode) -> Boolean) =
            node(main, what) { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config && match(it) }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { StartProgram.idle() }
        // The first method's key is "one".
        chooseMethod(main, "One bank transfer", "one")
        // The form's warning text shows once the form is up.
        waitFor(main, "deposit_one_payment_field_warning")
        assertTrue(main.supportFragmentManager.fragments.any { it is OnePaymentFragment })
        // The amount field is enabled once the wallet has loaded; then the account that the user pays from.
        enter("amount field", "100") { !tagged(it, "textField") }
        // The account the user pays from is the field tagged "textField".
        enter("account number field", "7771234567") { tagged(it, "textField") }
        // Next is tapped until the company's account number shows on the details screen.
        tapUntil(main, "next", { "4051234567" in StartProgram.visibleTexts(main.window.decorView) }) { SemanticsProperties.Disabled !in it.config && tagged(it, "common_next_button_id") }
        val details = waitFor(main, "4051234567")
        // The details screen names the bank, the account holder and the amount with its currency.
        assertTrue("Siam Commercial Bank" in details && "Pelmemex Thailand" in details && "100.00 USD" in details)

        // router.exit goes back to the methods list for the second method.
        main.router.exit()
        StartProgram.idle()
        chooseMethod(main, "QR mobile banking", "one2pay")
        waitFor(main, "amount_step_title")
        // The QR method opens QrMobileBankingFragment, whose first step asks for the amount.
        assertTrue(main.supportFragmentManager.fragments.any { it is QrMobileBankingFragment })
        // Any enabled editable field is accepted here, as the step has one.
        enter("amount field", "100") { true }
        // The QR button is tapped until the code's info text shows.
        tapUntil(main, "generate QR code", { "qr_code_info" in StartProgram.visibleTexts(main.window.decorView) }) { SemanticsProperties.Disabled !in it.config && tagged(it, "primary_button_id") }
        val user = Server.state.userByEmail(email)!!
        // Both methods recorded a deposit, each 100.00 USD and pending, in the order made.
        assertEquals(listOf("100.00 USD Pending", "100.00 USD Pending"), user.transactions.map { "${it.amount.setScale(2)} ${it.currency} ${it.status}" })
        val code = node(main, "code to copy") { tagged(it, "qr_code_to_copy") && SemanticsProperties.EditableText in it.config }.config[SemanticsProperties.EditableText].text
        // The code joins a prefix, the QR deposit's transaction id (the last recorded), the amount
        // with currency, and the user's uuid.
        assertEquals("qr_th/${user.transactions.last().id}/100.00 USD/${user.uuid}", code)
    }

    @Test
    fun aMethodWithItsOwnWebFormOpensTheProvidersPage() {
        // Egypt's user is offered the method with its own web form.
        val main = openFund { it.country = "EG" }
        // The opened check peeks at the next started activity without removing it, so it can still
        // be read below.
        chooseMethod(main, "E-wallet", "ewallet_eg") { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity removes and returns the page's intent.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Fetches the page at the intent's address and checks its heading and limits.
        assertTrue(URL(page.dataString).readText().contains("<h1>E-wallet</h1><p>USD: 10.00 - 5000.00</p>"))
    }

    @Test
    fun aMethodWithAProviderFormPostsTheDepositToTheProvidersPage() {
        // Mexico's user is offered the method that posts a provider form.
        val main = openFund { it.country = "MX" }
        chooseMethod(main, "SPEI", "spei_mx")
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        // The deposit button is tapped until the hidden-form fragment opens.
        tapUntil(main, "enabled deposit button", { main.supportFragmentManager.fragments.any { it is MiddlewareFormFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }

        // The hidden form as the web view submits it: its action and its fields, posted to the provider.
        val form = shadowOf(main.supportFragmentManager.fragments.filterIsInstance<MiddlewareFormFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)).lastLoadDataWithBaseURL.data
        // The form's target is the action attribute of its POST form; with no match the !! throws.
        val action = Regex("action=\"([^\"]*)\" method=\"POST\"").find(form)!!.groupValues[1]
        // Joins each name and value pair as URL-encoded "name=value" parts separated by "&"; only
        // names made of word characters are matched.
        val fields = Regex("name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(form).joinToString("&") { "${it.groupValues[1]}=${URLEncoder.encode(it.groupValues[2], "UTF-8")}" }
        // Posts the fields to the action as the web view's form submission would.
        val sent = (URL(action).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            // doOutput must be set before the output stream is opened, or no body can be written.
            doOutput = true
            outputStream.use { it.write(fields.toByteArray()) }
            // Reading the answer completes the request; its text is kept for the assert.
            inputStream.bufferedReader().readText()
        }

        // single fails unless exactly one transaction was recorded.
        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        // The provider's answer sends the web view to the checkout page named by the transaction's
        // id.
        assertTrue(sent, sent.contains("url=/payments/checkout/${transaction.id}"))
        // The amount is recorded in the wallet's currency, euros for this user.
        assertEquals("100.00 EUR", "${transaction.amount.setScale(2)} ${transaction.currency}")
    }

    @Test
    fun thePaycordFormSendsTheAddressAndPhoneNumberAndOpensTheProvidersPage() {
        // India's user is offered the Paycord method.
        val main = openFund { it.country = "IN" }
        // With a null tag it finds the one enabled field carrying neither of the two tags, the
        // amount field; otherwise the field under the given tag.
        fun enter(what: String, text: String, tag: String?) =
            node(main, what) { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config &&
                if (tag == null) listOf("paycord_payment_address", "paycord_phone_number").none { t -> tagged(it, t) } else tagged(it, tag) }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { StartProgram.idle() }
        // Choosing the method opens PaycordPaymentFragment, asserted on the next line.
        chooseMethod(main, "Paycord UPI", "paycord")
        assertTrue(main.supportFragmentManager.fragments.any { it is PaycordPaymentFragment })
        // The amount field is enabled once the wallet has loaded.
        enter("amount field", "100", null)
        // The payment address goes into the field tagged "paycord_payment_address".
        enter("payment address field", "trader@upi", "paycord_payment_address")
        // The phone number goes into the field tagged "paycord_phone_number".
        enter("phone number field", "9876543210", "paycord_phone_number")
        // The deposit button is tapped until the web payment screen opens.
        tapUntil(main, "enabled deposit button", { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }

        // single fails unless exactly one deposit was recorded.
        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        assertEquals("100.00 USD Pending", "${transaction.amount.setScale(2)} ${transaction.currency} ${transaction.status}")
        // The server got the entered address and phone together with the user's country code,
        // which the form adds itself.
        assertEquals(mapOf("vpAddress" to "trader@upi", "countryCode" to "IN", "phoneNumber" to "9876543210"), Server.state.depositFields[transaction.id])
        // The web payment screen's web view, read for the page it loaded.
        val web = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)
        // The loaded page is the checkout page for the recorded transaction.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/payments/checkout/${transaction.id}"))
    }

    @Test
    fun thePagsmileWalletFormSendsTheDocumentWalletNumberAndCodeAndOpensTheProvidersPage() {
        // A separate stub user whose profile the Pagsmile wallet method is offered to.
        val mexican = "mexico@example.com"
        // openFund takes the user to sign in as, so the Mexican user's Fund tab opens.
        val main = openFund(mexican)
        // The four tagged fields of the form; the amount field carries none of them.
        val tags = listOf("pagsmile_document_type", "pagsmile_document_number", "pagsmile_wallet_number", "pagsmile_verification_code")
        // With a null tag it finds the enabled field carrying none of the four tags; otherwise the
        // field under the given tag.
        fun enter(what: String, text: String, tag: String?) =
            node(main, what) { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config &&
                if (tag == null) tags.none { t -> tagged(it, t) } else tagged(it, tag) }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { StartProgram.idle() }
        // Choosing the method opens PagsmileMexicoPaymentFragment, asserted on the next line.
        chooseMethod(main, "Pagsmile wallet", "pagsmile_wallet")
        assertTrue(main.supportFragmentManager.fragments.any { it is PagsmileMexicoPaymentFragment })
        // The amount field is enabled once the wallet has loaded; the first document type (CURP) is selected.
        enter("amount field", "100", null)
        // The document number goes into its tagged field.
        enter("document number field", "GOMA800101HDFRRL09", "pagsmile_document_number")
        // The wallet number goes into its tagged field.
        enter("wallet number field", "012345678901234567", "pagsmile_wallet_number")
        // The verification code goes into its tagged field.
        enter("verification code field", "1234", "pagsmile_verification_code")
        // The deposit button is tapped until the web payment screen opens.
        tapUntil(main, "enabled deposit button", { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }

        // The transaction is read from the Mexican user, not the default one.
        val transaction = Server.state.userByEmail(mexican)!!.transactions.single()
        assertEquals("100.00 USD Pending", "${transaction.amount.setScale(2)} ${transaction.currency} ${transaction.status}")
        // The preselected document type is sent as "curp", and the document number is sent under
        // that same key.
        assertEquals(mapOf("documentType" to "curp", "curp" to "GOMA800101HDFRRL09", "accountNumber" to "012345678901234567", "verificationCode" to "1234"),
            Server.state.depositFields[transaction.id])
    }

    @Test
    fun theLimepayFormSendsThePhoneNumberAndOpensTheProvidersPage() {
        // The Philippines user is offered the Limepay method.
        val main = openFund { it.country = "PH" }
        // phone selects between the field tagged "limepay_phone_number" and the other enabled
        // field, the amount.
        fun enter(what: String, text: String, phone: Boolean) =
            node(main, what) { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config && tagged(it, "limepay_phone_number") == phone }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { StartProgram.idle() }
        // Choosing the method opens LimepayPaymentFragment, asserted on the next line.
        chooseMethod(main, "Limepay", "limepay")
        assertTrue(main.supportFragmentManager.fragments.any { it is LimepayPaymentFragment })
        // The amount field is enabled once the wallet has loaded; under the method's minimum (10) nothing can be sent.
        enter("phone number field", "9171234567", true)
        // Five is under the method's minimum of ten.
        enter("amount field", "5", false)
        // The button is disabled while the amount is under the minimum.
        assertTrue(SemanticsProperties.Disabled in node(main, "deposit button") { OnClick in it.config && tagged(it, "common_next_button_id") }.config)
        // A hundred is within the limits and enables the button.
        enter("amount field", "100", false)
        // The deposit button is tapped until the web payment screen opens.
        tapUntil(main, "enabled deposit button", { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }

        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        assertEquals("100.00 USD Pending", "${transaction.amount.setScale(2)} ${transaction.currency} ${transaction.status}")
        // The server got the user's country code and the entered phone number.
        assertEquals(mapOf("countryCode" to "PH", "phoneNumber" to "9171234567"), Server.state.depositFields[transaction.id])
    }

    @Test
    fun theChippayFormHandsItsDepositToTheNewerPaymentProcessWhichOpensTheProvidersPage() {
        // Japan's user is offered the Chippay method.
        val main = openFund { it.country = "JP" }
        // Sets the amount field's text and idles so the form validates it.
        fun enter(text: String) = node(main, "amount field") { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { StartProgram.idle() }
        // Choosing the method opens ChippayPaymentFragment, asserted on the next line.
        chooseMethod(main, "Chippay", "chippay")
        assertTrue(main.supportFragmentManager.fragments.any { it is ChippayPaymentFragment })
        // Under the method's minimum (10) the form shows its message and nothing can be sent.
        enter("5")
        // The form's minimum message shows for 5.
        waitFor(main, "minAmountError")
        // The button stays disabled with that message.
        assertTrue(SemanticsProperties.Disabled in node(main, "deposit button") { OnClick in it.config && tagged(it, "common_next_button_id") }.config)
        // A hundred is within the limits.
        enter("100")
        // The form opens the newer process, which makes the deposit and hands the provider's page to the web payment screen.
        val web = { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }
        // Tapping stops once either the processing screen or the web screen has opened, so a tap
        // is not repeated while the deposit is being made.
        tapUntil(main, "enabled deposit button", { web() || main.supportFragmentManager.fragments.any { it is PaymentProcessingFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }
        // Then idles up to 25 times until the web screen opens; the asserts below fail if it never
        // does.
        repeat(25) { if (!web()) StartProgram.idle() }
        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        assertEquals("100.00 USD Pending", "${transaction.amount.setScale(2)} ${transaction.currency} ${transaction.status}")
        // The web payment screen's web view, read for the page it loaded.
        val page = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)
        // The page loaded is the checkout page of the recorded transaction.
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/payments/checkout/${transaction.id}"))
    }

    @Test
    fun thePayrockFormHandsItsDepositToTheNewerPaymentProcessWhichOpensTheProvidersPage() {
        // Turkey's user is offered the Payrock method.
        val main = openFund { it.country = "TR" }
        chooseMethod(main, "Payrock", "payrock")
        assertTrue(main.supportFragmentManager.fragments.any { it is PayrockPaymentFragment })
        // 250 is within the method's limits, as the recorded amount below shows.
        node(main, "amount field") { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("250")).also { StartProgram.idle() }
        // A check for the web payment screen, reused below.
        val web = { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }
        // Tapping stops once the processing or the web screen is up, so the deposit is not sent
        // twice.
        tapUntil(main, "enabled deposit button", { web() || main.supportFragmentManager.fragments.any { it is PaymentProcessingFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }
        // Then idles up to 25 times for the web screen.
        repeat(25) { if (!web()) StartProgram.idle() }
        // single fails unless exactly one deposit was recorded.
        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        assertEquals("250.00 USD Pending", "${transaction.amount.setScale(2)} ${transaction.currency} ${transaction.status}")
        // The web payment screen's web view, read for the page it loaded.
        val page = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)
        // The page loaded is the checkout page of the recorded transaction.
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/payments/checkout/${transaction.id}"))
    }

    @Test
    fun thePayrockFormRefusesAnAmountOverTheMethodsMaximumWithItsOwnMessage() {
        // The same Payrock form, used here for its maximum.
        val main = openFund { it.country = "TR" }
        chooseMethod(main, "Payrock", "payrock")
        // Sets the amount field's text and idles so the form validates it.
        fun enter(text: String) = node(main, "amount field") { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { StartProgram.idle() }
        // Over the method's maximum (3000) the form shows its message and nothing can be sent.
        enter("3000.01")
        // The form reuses the same message key for an amount over the maximum.
        waitFor(main, "minAmountError")
        // The button is disabled while the amount is over the maximum.
        assertTrue(SemanticsProperties.Disabled in node(main, "deposit button") { OnClick in it.config && tagged(it, "common_next_button_id") }.config)
        // At the maximum the message goes and the deposit can be sent.
        enter("3000")
        // At exactly 3000 the message is gone after enter's idle, so the maximum itself is
        // allowed.
        assertTrue("minAmountError" !in StartProgram.visibleTexts(main.window.decorView))
        // The button is enabled at the maximum.
        assertTrue(SemanticsProperties.Disabled !in node(main, "deposit button") { OnClick in it.config && tagged(it, "common_next_button_id") }.config)
        // Nothing was sent, because the enabled button was never tapped.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
    }

    @Test
    fun aPixDepositShowsTheCodeToPayFromThePaymentAccountItOpened() {
        // A separate stub user who is offered the Pix method.
        val brazilian = "pix@example.com"
        val main = openFund(brazilian)
        // Choosing the method opens its amount form.
        chooseMethod(main, "Pix QR", "monetix_pix")
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        // The deposit button is tapped until the QR code payment screen opens.
        tapUntil(main, "enabled deposit button", { main.supportFragmentManager.fragments.any { it is QrCodePaymentFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }

        // The Brazilian user's record, whose transaction and uuid make up the code.
        val user = Server.state.userByEmail(brazilian)!!
        val transaction = user.transactions.single()
        // The deposit is recorded as 100.00 USD, pending.
        assertEquals("100.00 USD Pending", "${transaction.amount.setScale(2)} ${transaction.currency} ${transaction.status}")
        // The code is the editable text inside the part tagged "text_qr_code_id".
        val code = node(main, "code to pay") { tagged(it, "text_qr_code_id") && SemanticsProperties.EditableText in it.config }
        // The code joins a prefix, the transaction id, the amount with currency, and the user's
        // uuid.
        assertEquals("pix_br/${transaction.id}/100.00 USD/${user.uuid}", code.config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun aLorviDexDepositSendsEachStepsFieldsAndOpensTheProvidersPage() {
        // Nigeria's user is offered the LorviDex method.
        val main = openFund { it.country = "NG" }
        // Enters text into the editable field under the given tag, then idles.
        fun enter(tag: String, text: String) = node(main, tag) { SemanticsActions.SetText in it.config && tagged(it, tag) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { StartProgram.idle() }
        // The send button is disabled while the step is sent; then the next screen opens (a bounded wait).
        fun send(opened: () -> Boolean) {
            // Taps the enabled send button until the next screen opens or the button shows
            // disabled, which means the step is being sent; tapping stops there so the step is not
            // sent twice.
            tapUntil(main, "enabled send button", { opened() || shown { tagged(it, "primary_button_id") && SemanticsProperties.Disabled in it.config } != null }) {
                SemanticsProperties.Disabled !in it.config && tagged(it, "primary_button_id")
            }
            // Then idles up to 25 times until the next screen opens.
            repeat(25) { if (!opened()) StartProgram.idle() }
            // Fails if the next screen never opened.
            assertTrue(opened())
        }
        // Choosing the method opens its amount form.
        chooseMethod(main, "LorviDex transfer", "monetix_lorvidex")
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        // The deposit button is tapped until the LorviDex payment fragment opens.
        tapUntil(main, "enabled deposit button", { main.supportFragmentManager.fragments.any { it is LorviDexPaymentFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }
        // The order's first step: who pays, from which number.
        assertTrue("LorviDex transfer" in waitFor(main, "100 USD"))
        // The first step's fields are tagged with the names the server stores them under.
        enter("customer_name", "Ada Trader")
        // The number the user pays from.
        enter("number", "08012345678")
        // The second step is the same fragment class with the argument "step" set to 2;
        // requireArguments throws for one opened without arguments.
        send { fragments(main.supportFragmentManager).filterIsInstance<LorviDexPaymentFragment>().any { it.requireArguments().getInt("step") == 2 } }
        // The next step shows whom to pay, as the order's payment account holds it, and asks for the transfer's reference.
        assertEquals("Pelmemex Nigeria", node(main, "receiver") { tagged(it, "receiver_name") && SemanticsProperties.EditableText in it.config }
            .config[SemanticsProperties.EditableText].text)
        // A reference that does not match the step's pattern cannot be sent.
        enter("txref", "AB12")
        // A four-character reference does not match the step's pattern, so the send button is
        // disabled.
        assertTrue(SemanticsProperties.Disabled in node(main, "send button") { OnClick in it.config && tagged(it, "primary_button_id") }.config)
        // A ten-character reference matches the pattern and enables it.
        enter("txref", "AB12CD34EF")
        // Sending the last step opens the web payment screen.
        send { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }

        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        assertEquals("100.00 USD Pending", "${transaction.amount.setScale(2)} ${transaction.currency} ${transaction.status}")
        // The server got both steps' fields for the one transaction, under their tags' names.
        assertEquals(mapOf("customer_name" to "Ada Trader", "number" to "08012345678", "txref" to "AB12CD34EF"), Server.state.depositFields[transaction.id])
        // The web payment screen's web view, read for the page it loaded.
        val web = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)
        // The page loaded is the checkout page of the recorded transaction.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/payments/checkout/${transaction.id}"))
    }

    /** A DE user's Fund tab, with Card checkout chosen for 100: its card form, and entering a card in it. */
    private fun openCardForm(): Pair<MainActivity, (String) -> MainContentBinding> {
        // Germany's user is offered the card checkout method.
        val main = openFund { it.country = "DE" }
        // The card checkout's provider key is "primer".
        chooseMethod(main, "Card checkout", "primer")
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        // The deposit button is tapped until the card form fragment opens.
        tapUntil(main, "enabled deposit button", { main.supportFragmentManager.fragments.any { it is PrimerDepositFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }
        // One more idle lets the card form's view finish setting up before it is bound.
        StartProgram.idle()
        // Binds the generated view binding to the card form's existing view, so its fields can be
        // set directly.
        val form = MainContentBinding.bind(main.supportFragmentManager.fragments.filterIsInstance<PrimerDepositFragment>().single().requireView())
        // Returns the activity with a function that enters a card number; each call refills every
        // field, so a second call replaces the first card.
        return main to { number ->
            form.thirdEditText.setText(number)
            // The expiry is far in the future, so it never makes the card invalid.
            form.secondEditText.setText("12/2099")
            form.firstEditText.setText("123")
            // An idle lets the form validate the card before the caller reads it.
            StartProgram.idle()
            form
        }
    }

    @Test
    fun aCardEnteredInTheCardCheckoutIsCheckedByItsCheckDigitAndPaysTheDeposit() {
        val (main, enter) = openCardForm()
        // The last digit differs from the valid number below, so the check digit fails.
        val form = enter("4111 1111 1111 1112")

        // The form's label shows why the card is refused.
        assertEquals("Card number is not valid", form.labelText.text.toString())
        // The pay button stays disabled for an invalid number.
        assertFalse(form.primaryButton.isEnabled)

        enter("4111 1111 1111 1111")
        // The valid number enables the pay button.
        assertTrue(form.primaryButton.isEnabled)
        form.primaryButton.performClick()
        // Up to 10 idles for the result screen to open.
        repeat(10) { if (main.supportFragmentManager.fragments.none { it is DepositResultFragment }) StartProgram.idle() }
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositResultFragment })
        // The card payment completed the deposit on the server.
        assertEquals("Completed", Server.state.userByEmail(email)!!.transactions.single().status)
        // The wallet starts at 2500.00, so the deposit of 100 makes 2600.00.
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    /** The session's configuration collects the cardholder's name unless its card section says otherwise: a profile without one can't pay. */
    @Test
    fun aCardCheckoutWhoseConfigurationCollectsTheCardholdersNameRefusesACardWithoutOne() {
        // The profile's first and last names are emptied before the form opens, so the checkout
        // has no cardholder name.
        Server.state.userByEmail(email)!!.apply { firstName = ""; lastName = "" }
        val (_, enter) = openCardForm()
        // A valid card number, so the missing name is the only reason for refusal.
        val form = enter("4111 1111 1111 1111")
        // The label names the missing cardholder name.
        assertEquals("Cardholder name is required", form.labelText.text.toString())
        // The pay button stays disabled without a name.
        assertFalse(form.primaryButton.isEnabled)
    }

    /** The checkout offers what its session's configuration lists: with no card in it, the form says that the method can't be used. */
    @Test
    fun aCardCheckoutWhoseSessionConfigurationListsNoCardSaysSoOnTheForm() {
        // The server's method list for the checkout is emptied before the session is set up, so
        // the session offers no card.
        Server.state.primerMethods.clear()
        val (main, _) = openCardForm()
        // A fresh binding to the same fragment view; openCardForm's card entry is not needed here.
        val form = MainContentBinding.bind(main.supportFragmentManager.fragments.filterIsInstance<PrimerDepositFragment>().single().requireView())
        // The overlay is visible when the form cannot be used.
        assertEquals(View.VISIBLE, form.overlayFrame.visibility)
        // The summary shows the app's message for an unsupported method.
        assertEquals(main.getString(R.string.unsupportedPaymentMethod), form.summaryText.text.toString())
    }

    @Test
    fun aCheckoutSessionThatTheCardProcessorNoLongerKnowsIsRefusedWithItsErrorOnTheForm() {
        val (main, enter) = openCardForm()
        // A valid card so the payment reaches the processor.
        val form = enter("4111 1111 1111 1111")
        // The session is dropped after the form set it up and before payment, so the processor no
        // longer knows it.
        Server.state.primerSessions.clear()
        // Paying sends the payment to the processor.
        form.primaryButton.performClick()
        // Up to 10 idles for the overlay to show the failure.
        repeat(10) { if (form.overlayFrame.visibility != View.VISIBLE) StartProgram.idle() }
        // The processor's refusal (400, the checkout API's error body) reaches the form as the checkout's failure.
        assertEquals("Unknown checkout session", form.summaryText.text.toString())
        // No result screen opens for the refused payment.
        assertTrue(main.supportFragmentManager.fragments.none { it is DepositResultFragment })
        // The balance is untouched.
        assertEquals(BigDecimal("2500.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    /**
     * Pays 100 with a card that its issuer enrolled in 3-D Secure: the checkout's native 3-D Secure screen opens the
     * issuer's challenge in the checkout's challenge page screen while the deposit waits; [answer] on its page sends the
     * web view back to the app, at the address that the manifest gives the checkout's deep-link activity. Then [done] is
     * awaited (both screens close); the challenge page screen is returned. [opened] runs once the native screen is asked for.
     */
    private fun payWithChallenge(answer: String?, opened: () -> Unit = {}, done: (MainActivity, MainContentBinding) -> Boolean): Triple<MainActivity, MainContentBinding, Activity> {
        // Opens the card form for 100, as the other card tests do.
        val (main, enter) = openCardForm()
        // The test cards' issuer enrolled this number in 3-D Secure.
        val form = enter("4000 0000 0000 3220")
        // Paying starts the checkout, which asks for its native 3-D Secure screen.
        form.primaryButton.performClick()
        // The native screen's intent, once captured.
        var native: Intent? = null
        // Each round idles, then drains the application's started intents until the
        // ThreeDsActivity one; other intents removed on the way are dropped.
        repeat(10) { if (native == null) { StartProgram.idle(); native = generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.component?.className == ThreeDsActivity::class.java.name } } }
        // The deposit is pending while the challenge waits.
        assertEquals("Pending", Server.state.userByEmail(email)!!.transactions.single().status)
        // The caller's hook runs while the native screen is asked for and not yet built.
        opened()
        // Robolectric does not start activities on its own, so the native screen is built and set
        // up from its captured intent.
        val threeDs = Robolectric.buildActivity(ThreeDsActivity::class.java, native).setup().get()
        // The challenge page screen's intent, found by its class name among the started intents.
        val opened = generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.component?.className == "io.primer.android.ui.payment.processor3ds.Processor3dsWebViewActivity" }
        // Builds the challenge page screen from its intent's class; it is used as a
        // WebViewActivity.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as WebViewActivity
        // The challenge page the screen's web view loaded.
        val page = shadowOf(screen.webView).lastLoadedUrl
        // The page must be the issuer's challenge, under "/primer/challenge/".
        assertTrue(page, page.contains("/primer/challenge/"))
        // A null answer presses back on the challenge screen instead of answering it.
        if (answer == null) screen.onBackPressedDispatcher.onBackPressed() else {
            // Hands the address the answered page sends to the web view's client; it must return
            // true, meaning the screen handles that address itself.
            @Suppress("DEPRECATION")
            assertTrue(shadowOf(screen.webView).webViewClient.shouldOverrideUrlLoading(screen.webView, payOnProviderPage(page, answer)))
            // The intent the challenge screen started with that address.
            val back = shadowOf(screen).nextStartedActivity
            // Resolves the intent through the package manager to the activity the manifest names
            // for it, and loads that class.
            @Suppress("UNCHECKED_CAST")
            val deepLink = Class.forName(main.packageManager.resolveActivity(back, 0)!!.activityInfo.name) as Class<Activity>
            // Building that activity with the intent delivers the deep link back to the checkout.
            Robolectric.buildActivity(deepLink, back).setup()
        }
        // Up to 10 idles until the caller's done holds and both screens are finishing.
        repeat(10) { if (!done(main, form) || !screen.isFinishing || !threeDs.isFinishing) StartProgram.idle() }
        // The native 3-D Secure screen closed with the challenge flow.
        assertTrue(threeDs.isFinishing)
        // The challenge screen is returned so callers can check that it closed.
        return Triple(main, form, screen)
    }

    @Test
    fun aCardEnrolledIn3DSecurePaysOnceItsChallengeIsConfirmedOnItsChallengeScreen() {
        // Confirming the challenge must lead to the result screen.
        val (main, _, screen) = payWithChallenge("confirm") { main, _ -> main.supportFragmentManager.fragments.any { it is DepositResultFragment } }
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositResultFragment })
        // The challenge screen closed.
        assertTrue(screen.isFinishing)
        // The deposit completed on the server.
        assertEquals("Completed", Server.state.userByEmail(email)!!.transactions.single().status)
        // The wallet grew by the 100 paid.
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
        // The challenge screen's page view reached the checkout's analytics as a UI event of this app's checkout.
        val view = Server.state.primerAnalytics.single()
        // The event's properties hold the action, the object type and the page's context.
        val shown = view.getAsJsonObject("properties")
        // The event type, the app identifier (the package name) and the integration type, joined
        // into one string.
        assertEquals("UI_EVENT ${main.packageName} HEADLESS", "${view["eventType"].asString} ${view["appIdentifier"].asString} ${view["sdkIntegrationType"].asString}")
        // The action, the object type and the host of the page's URL.
        assertEquals("VIEW WEB_PAGE 127.0.0.1", "${shown["action"].asString} ${shown["objectType"].asString} ${shown.getAsJsonObject("context")["url"].asString}")
    }

    @Test
    fun aCardsChallengeWaitsInTheCheckoutsStateMachineAtItsRedirectAndTheMachineEndsIdle() {
        // Filled by the opened hook while the challenge is pending.
        var machine: PaymentStateMachine? = null
        // The machine's state at that moment.
        var redirect: Any? = null
        // Captures the checkout session's state machine and its state while the native screen is
        // asked for, before the challenge is answered.
        payWithChallenge("confirm", opened = { machine = Bm.a_2.current.session!!.machine; redirect = machine!!.currentState.get() }) { main, _ ->
            main.supportFragmentManager.fragments.any { it is DepositResultFragment }
        }
        // While the challenge waits, the machine's state is a StartRedirect.
        assertEquals("StartRedirect", redirect!!.javaClass.simpleName)
        // The redirect names the card method and the challenge page.
        assertTrue(redirect.toString(), redirect.toString().contains("paymentMethodType=PAYMENT_CARD") && redirect.toString().contains("/primer/challenge/"))
        // When the flow is over, the machine holds the same NoOpListener instance again.
        assertSame(NoOpListener.instance, machine!!.currentState.get())
        // The deposit completed on the server.
        assertEquals("Completed", Server.state.userByEmail(email)!!.transactions.single().status)
    }

    @Test
    fun aCancelled3DSecureChallengeDeclinesTheDepositOnTheForm() {
        // The page's cancel answer ends the challenge; done waits for the form's failure overlay.
        val (_, form) = payWithChallenge("cancel") { _, form -> form.overlayFrame.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, form.overlayFrame.visibility)
        // The summary shows the 3-D Secure failure.
        assertEquals("The card's 3-D Secure authentication failed", form.summaryText.text.toString())
        // The deposit is marked failed on the server.
        assertEquals("Failed", Server.state.userByEmail(email)!!.transactions.single().status)
        // The balance is untouched.
        assertEquals(BigDecimal("2500.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    @Test
    fun closingThe3DSecureChallengeWithBackDeclinesTheDepositOnTheForm() {
        // Back on the challenge screen, with no answer given.
        val (_, form, screen) = payWithChallenge(null) { _, form -> form.overlayFrame.visibility == View.VISIBLE }
        // The challenge screen closed.
        assertTrue(screen.isFinishing)
        // Back is treated as a failed authentication.
        assertEquals("The card's 3-D Secure authentication failed", form.summaryText.text.toString())
        // The deposit is marked failed on the server.
        assertEquals("Failed", Server.state.userByEmail(email)!!.transactions.single().status)
    }

    @Test
    fun aPaycordDepositWithoutAValidPhoneNumberIsRefused() {
        // Paycord is offered to Indian users, so the country is changed first.
        Server.state.userByEmail(email)!!.country = "IN"
        // Unwraps the refusal: the Outcome must be an Error whose cause is a ResponseError
        // carrying a DepositError; any other shape throws a ClassCastException.
        fun refusal(fields: Map<String, String>) = ((createDeposit("paycord", "USD", 100.0, fields) as Outcome.Error).cause as ResponseError<*>).value as DepositError
        // Without a phone number the server asks for one.
        assertEquals(DepositError("Enter the phoneNumber", Deposit.ErrorCode.ErrDeclinedBadRequest), refusal(mapOf("countryCode" to "IN")))
        // A five-digit number is refused as not valid, with the same error code.
        assertEquals(DepositError("The phoneNumber is not valid", Deposit.ErrorCode.ErrDeclinedBadRequest), refusal(mapOf("countryCode" to "IN", "phoneNumber" to "98765")))
        // Neither refusal recorded a transaction.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
    }

    /**
     * The newer methods list, opened under its screen key "DepositMethods" as the newer deposit result's Done and a
     * followed strategy's Deposit open it.
     */
    /** On the local agent's third step: the amount 150, then the receipt (bytes 1-4) picked from the gallery (the picker's provider serves the file). */
    private fun enterLocalAgentAmountAndReceipt(main: MainActivity) {
        // The amount field is the enabled editable field inside the part tagged "text_id".
        node(main, "amount field") { tagged(it, "text_id") && SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("150"))
        // The activities started for a result before (the notification permission's) are not the picker.
        var pick: Intent? = null
        // The gallery button is tapped until the document picker's intent has been started for a
        // result.
        tapUntil(main, "upload from gallery", {
            // Drains the activities started for a result and keeps the first with
            // ACTION_OPEN_DOCUMENT; once found, pick stays set across later rounds.
            pick = pick ?: generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.firstOrNull { it.action == Intent.ACTION_OPEN_DOCUMENT }
            pick != null
        }) { tagged(it, "at_upload_from_gallery_button") }
        // The receipt is a four-byte file in the app's cache, whose bytes the server's stored
        // receipt is checked against.
        val receipt = File(main.cacheDir, "receipt.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The content URI's last path segment is the file's name, which ReceiptProvider maps back
        // to the file.
        val uri = Uri.parse("content://com.pelmemex.direct.test.receipts/${receipt.name}")
        // Registers ReceiptProvider under the URI's authority, so queries for the file's name and
        // size reach it.
        Robolectric.setupContentProvider(ReceiptProvider::class.java, uri.authority)
        // The resolver hands out the file's bytes for that URI when the app opens it.
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { receipt.inputStream() }
        // Delivers the picker's result with the URI to the activity, as the picker would on a
        // chosen file.
        shadowOf(main).receiveResult(pick!!, Activity.RESULT_OK, Intent().setData(uri))
        // An idle lets the app read the file and show it as attached.
        StartProgram.idle()
    }

    /** Picks [label] in the newer methods list (until its view model holds it selected), then taps Next until [opened] shows. */
    private fun pickInMethodsList(main: MainActivity, label: String, opened: (Fragment) -> Boolean) {
        // The newer list's view model, scoped to its single fragment; single throws unless exactly
        // one such fragment exists.
        val list = ViewModelProvider(fragments(main.supportFragmentManager).filterIsInstance<DepositMethodsFragment>().single())[DepositMethodsViewModel::class.java]
        // singleOrNull gives null when no item or several are selected, so the tapping goes on
        // until exactly the labelled item is selected.
        tapUntil(main, label, { (list.uiStateFlow.value.screen as? MethodsContent)?.items?.singleOrNull { it.isSelected }?.title == label }) { showsText(it, label) }
        // Next is tapped until a fragment that opened accepts is present.
        tapUntil(main, "next", { main.supportFragmentManager.fragments.any(opened) }) { showsText(it, "next") }
    }

    private fun openDepositMethods(prepare: (User) -> Unit = {}): MainActivity {
        // Sign-in comes before prepare so the user's record exists on the server.
        StartProgram.signIn(email)
        // prepare runs before launch, so the app's first reads see its changes.
        prepare(Server.state.userByEmail(email)!!)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // Navigates to the newer methods list under its screen key "DepositMethods" with the
        // creator's arguments shown.
        main.router.navigateTo(FragmentScreen("DepositMethods", fragmentCreator = DepositMethodsCreator(null, null, 0)))
        // One idle lets the list compose.
        StartProgram.idle()
        return main
    }

    @Test
    fun theNewerMethodsListPreselectsTheFirstMethodAndOpensThePickedOne() {
        val main = openDepositMethods()
        // The card's label shows once the list has loaded.
        waitFor(main, "Bank card")
        // The list's view model, read for which item is selected.
        val list = ViewModelProvider(fragments(main.supportFragmentManager).filterIsInstance<DepositMethodsFragment>().single())[DepositMethodsViewModel::class.java]
        // single throws unless exactly one item is selected, and the cast throws while the screen
        // holds other content.
        fun picked() = (list.uiStateFlow.value.screen as MethodsContent).items.single { it.isSelected }.title
        // The first method, the card, is selected without a tap.
        assertEquals("Bank card", picked())
        // Tapping the bank transfer moves the selection to it.
        tapUntil(main, "Bank transfer", { picked() == "Bank transfer" }) { showsText(it, "Bank transfer") }
        // Next opens the flexible deposit form for the picked method.
        tapUntil(main, "next", { main.supportFragmentManager.fragments.any { it is DepositFlexibleFragment } }) { showsText(it, "next") }
    }

    @Test
    fun theNewerMethodsListSendsADeclinedProfileToThePermissionScreen() {
        // A declined profile status on the server makes the list refuse deposits.
        val main = openDepositMethods { it.status = "declined" }
        // The permission screen's title shows.
        waitFor(main, "accountStatusTitle")
        // DepositPermissionFragment is the screen shown.
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositPermissionFragment })
    }

    @Test
    fun aDeclinedProfileIsToldWhyItCannotDeposit() {
        // The older Fund tab makes the same choice for a declined profile.
        val main = openFund { it.status = "declined" }
        waitFor(main, "accountStatusTitle")
        // DepositPermissionFragment is shown there too.
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositPermissionFragment })
    }

    @Test
    fun anAmountEnteredInTheFormIsPaidOnTheProviderPageAndTheBalanceGrows() {
        val main = openFund()
        // The card method's provider key is "card".
        chooseMethod(main, "Bank card", "card")
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        // The deposit button is tapped until the web payment screen opens.
        tapUntil(main, "enabled deposit button", { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }

        // The web payment screen's web view, read for the page it loaded.
        val web = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)
        // The provider page the web view was sent to, fetched below.
        val pageUrl = shadowOf(web).lastLoadedUrl
        // The deposit is recorded at the amount entered, in euros.
        assertEquals("100.00 EUR", Server.state.userByEmail(email)!!.transactions.single().let { "${it.amount.setScale(2)} ${it.currency}" })

        // Hands the page's success return address to the web view's client, as the page's redirect
        // would.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, payOnProviderPage(pageUrl, "success"))
        StartProgram.idle()

        // The return opens the result screen.
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositResultFragment })
        waitFor(main, "pendingTitle")
        // The balance grew by the 100 paid.
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    @Test
    fun aFailedPaymentShowsTheDeclineScreenAndLeavesTheBalance() {
        StartProgram.signIn(email)
        // Here the last started activity is taken as it is, without skipping finishing ones.
        val main = StartProgram.launch().last() as MainActivity
        // The deposit is made through the data source directly, not through the form.
        val deposit = (createDeposit("card", "EUR", 100.0) as Outcome.Success).data
        // Opens the web payment screen for the deposit's redirect address, as the form would after
        // making it.
        main.router.navigateTo(AppScreens.PaymentProcess(RedirectData("card", deposit.redirectUrl!!, BigDecimal(100), "108.70", "EUR")))
        StartProgram.idle()
        // The web payment screen's web view, which the failed page's return is handed to.
        val web = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)

        // The provider page's "failed" outcome is handed back to the web view's client.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, payOnProviderPage(deposit.redirectUrl!!, "failed"))
        StartProgram.idle()

        // The failure opens the decline screen.
        assertTrue(main.supportFragmentManager.fragments.any { it is TransactionDeclineFragment })
        // setScale(2) is needed because BigDecimal equality also compares scale, and the expected
        // value has two decimals.
        assertEquals(BigDecimal("2500.00"), Server.state.userByEmail(email)!!.wallet!!.balance.setScale(2))
    }

    @Test
    fun aPaymentPageOpenedInTheBrowserReturnsToTheMainScreen() {
        StartProgram.signIn(email)
        // The main shell is launched so the redirect activity has a signed-in app to return to.
        StartProgram.launch()
        // The deposit is made through the data source, giving the redirect address and transaction
        // id.
        val deposit = (createDeposit("card", "EUR", 100.0) as Outcome.Success).data
        // This is the presentation model's RedirectData class, which the redirect activity reads
        // from its extra.
        val redirect = com.pelmemex.feature.deposit.common.presentation.model.RedirectData("card", deposit.redirectUrl!!, BigDecimal(100), "108.70", "EUR")
        // Builds the redirect activity with the data under the key "EXTRA_REDIRECT_DATA".
        val controller = Robolectric.buildActivity(PaymentRedirectActivity::class.java, Intent().putExtra("EXTRA_REDIRECT_DATA", redirect)).setup()

        // No Custom Tabs browser here: the provider's page opens in the plain browser, where the user pays.
        val page = shadowOf(controller.get()).nextStartedActivity
        // The activity opened the deposit's redirect address with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW to deposit.redirectUrl, page.action to page.dataString)
        // The user pays on the page over HTTP, outside the app.
        payOnProviderPage(page.dataString!!, "success")
        // The server credited the wallet before the app hears of the payment.
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)

        // The provider's return link names the transaction: the main screen comes back with it on top.
        val back = Uri.parse("https://payments.example/success?transactionId=${deposit.transactionId}&amount=100&payCurrency=EUR")
        // newIntent delivers the link to the running redirect activity, as the browser's return
        // would.
        controller.newIntent(Intent(Intent.ACTION_VIEW, back))
        // The intent the redirect activity then started.
        val main = shadowOf(controller.get()).nextStartedActivity
        // The main activity is started with the return link as its data.
        assertEquals(MainActivity::class.java.name to back, main.component?.className to main.data)
        // The flags must be exactly these two: the existing main screen is brought to the top
        // instead of a new one.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP, main.flags)
        // The redirect activity finishes once it has handed over.
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theWebViewDepositIsPaidOnTheSitesPageAndShowsTheResult() {
        // Remote config offers the web-view deposit to Kenya's FSAS users on a device with a WebView: the Fund tab opens
        // the site's deposit page.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW, true)
        // A Kenyan user under the FSAS authority, who is offered the web-view deposit per the
        // comment above.
        val main = openFund { it.country = "KE"; it.authority = "FSAS" }
        // Depth-first search for the first WebView in the view tree; null when there is none.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        // Round counter for the wait below.
        var rounds = 0
        // Waits up to 40 idles until a web view has loaded some URL.
        while (webView(main.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == null && rounds++ < 40) StartProgram.idle()
        // The failure message lists the fragments present.
        assertTrue("${main.supportFragmentManager.fragments}", main.supportFragmentManager.fragments.any { it is WebViewDepositFragment })
        val web = webView(main.window.decorView)!!
        // The address the web view first loaded, the site's deposit page.
        val start = shadowOf(web).lastLoadedUrl
        // The page is fetched over HTTP, as the web view would.
        val page = URL(start).readText()
        // The page names the EUR wallet and offers the card method.
        assertTrue(page, "Deposit to your EUR wallet" in page && ">Bank card<" in page)

        // The page's form as the user fills it: 100 EUR by card, then paid on the provider's page.
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // The form's hidden token, sent with the payment request.
        val token = Regex("name=\"token\" value=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // Sends the form's fields as a query to its action and takes the checkout address from the
        // answer's "url=" part.
        val checkout = Regex("url=([^\"]+)\"").find(URL(URL(start), "$action?token=$token&method=card&amount=100").readText())!!.groupValues[1]
        // Pays on the provider's page and keeps the address that sends the web view back.
        val back = payOnProviderPage(URL(URL(start), checkout).toString(), "success")

        // The site sends the web view to its approval address: the app opens the result (once its deposit address is in).
        val client = shadowOf(web).webViewClient
        // Round counter reset for the next wait.
        rounds = 0
        // Retries until the client takes the approval address, up to 25 idles; it returns false
        // until the app knows its deposit address.
        @Suppress("DEPRECATION")
        while (!client.shouldOverrideUrlLoading(web, back) && rounds++ < 25) StartProgram.idle()
        // One more idle lets the result screen open.
        StartProgram.idle()
        // single fails unless exactly one result screen is present.
        val result = main.supportFragmentManager.fragments.filterIsInstance<DepositResultFragment>().single()
        // The result screen's argument under the key "deposit result" is the accepted status.
        @Suppress("DEPRECATION")
        assertEquals(DepositResultStatus.Accepted, result.requireArguments().get("deposit result"))
        // The balance grew by the 100 paid.
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    @Test
    fun anAmountUnderTheMinimumOnTheSitesPageShowsTheDeclineScreen() {
        // A device with a WebView, so the web-view deposit is offered.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW, true)
        // The same Kenyan user under the FSAS authority as the previous test.
        val main = openFund { it.country = "KE"; it.authority = "FSAS" }
        // Depth-first search for the first WebView in the view tree.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        // Round counter for the wait below.
        var rounds = 0
        // Waits up to 40 idles for the web view's first load.
        while (webView(main.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == null && rounds++ < 40) StartProgram.idle()
        // The site's web view, which the decline address is handed to.
        val web = webView(main.window.decorView)!!
        val start = shadowOf(web).lastLoadedUrl
        // The form's hidden token, read from the page.
        val token = Regex("name=\"token\" value=\"([^\"]+)\"").find(URL(start).readText())!!.groupValues[1]
        // The card's minimum is 10 EUR: the site declines 5 and records nothing.
        val back = Regex("url=([^\"]+)\"").find(URL(URL(start), "deposit-mobile/pay?token=$token&method=card&amount=5").readText())!!.groupValues[1]
        // The web view's client, which the decline address is handed to.
        val client = shadowOf(web).webViewClient
        // Round counter reset.
        rounds = 0
        // Retries until the client takes the address, up to 25 idles.
        @Suppress("DEPRECATION")
        while (!client.shouldOverrideUrlLoading(web, back) && rounds++ < 25) StartProgram.idle()
        // One more idle lets the decline screen open.
        StartProgram.idle()
        // The site's refusal opens the decline screen.
        assertTrue(main.supportFragmentManager.fragments.any { it is TransactionDeclineFragment })
        // Nothing was recorded for the refused amount.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
    }

    @Test
    fun aCardTopUpIsPaidWithTheCardEnteredAndAmericanExpressIsRefused() {
        // A Stripe method without a saved card: the amount form hands the amount to the card form (AppScreens.TopUp).
        val main = openFund { it.country = "GB" }
        // A British user's Stripe method, which has no saved card here.
        chooseMethod(main, "Card payment", "stripe")
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        // The card form is found by its class's simple name in the whole fragment tree.
        val topUp = { fragments(main.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "TopUpFragment" } }
        // The deposit button is tapped until the card form opens.
        tapUntil(main, "enabled deposit button", { topUp() != null }) { node ->
            SemanticsProperties.Disabled !in node.config && tagged(node, "common_next_button_id")
        }
        // One more idle lets the card form's view finish setting up.
        StartProgram.idle()
        // The card form's view, holding the Stripe card widget and the pay button.
        val form = topUp()!!.requireView()
        val card = form.findViewById<com.stripe.android.view.CardMultilineWidget>(R.id.cardWidget)
        val pay = form.findViewById<View>(R.id.button)

        // An American Express number, which the app does not accept.
        card.setCardNumber("378282246310005")
        // The widget marks the number as an error.
        assertTrue(card.cardNumberEditText.shouldShowError)
        // The error shown is the app's own card-not-supported message.
        assertEquals(main.getString(R.string.cardNotSupportedError),
            card.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tl_card_number).error)
        // The pay button stays disabled for that card.
        assertFalse(pay.isEnabled)
        // A card brand the app accepts.
        card.setCardNumber("4242424242424242")
        // The error goes away.
        assertFalse(card.cardNumberEditText.shouldShowError)
        // The pay button is enabled.
        assertTrue(pay.isEnabled)
        // Entering cards sends nothing to the server.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())

        // Stripe makes a payment method of the card; the deposit that names it is charged and the result shows.
        card.setExpiryDate(12, 2030)
        // With the expiry and CVC set, the card is complete.
        card.setCvcCode("123")
        // Paying makes the payment method and the deposit that names it.
        pay.performClick()
        // Waits up to 25 idles for the result screen.
        var rounds = 0
        while (main.supportFragmentManager.fragments.none { it is DepositResultFragment } && rounds++ < 25) StartProgram.idle()
        // The failure message lists the fragments and the visible texts.
        assertTrue("${main.supportFragmentManager.fragments} ${StartProgram.visibleTexts(main.window.decorView)}",
            main.supportFragmentManager.fragments.any { it is DepositResultFragment })
        // The server's one stored payment method is the card ending in 4242.
        assertEquals("4242", Server.state.stripePaymentMethods.values.single())
        // The balance grew by the 100 paid.
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    @Test
    fun anAmountOutsideTheMethodsLimitsIsRefusedWithTheServersReason() {
        // Unwraps the refusal: the Outcome must be an Error whose cause is a ResponseError
        // carrying a DepositError.
        fun refusal(amount: Double) = ((createDeposit("card", "EUR", amount) as Outcome.Error).cause as ResponseError<*>).value as DepositError
        // 5 is under the card's minimum of 10.00 EUR and is refused as a bad request.
        assertEquals(DepositError("The minimum deposit is 10.00 EUR", Deposit.ErrorCode.ErrDeclinedBadRequest), refusal(5.0))
        // 20000 is over the maximum of 10000.00 EUR and is refused with the above-limit code.
        assertEquals(DepositError("The maximum deposit is 10000.00 EUR", Deposit.ErrorCode.ErrAboveLimit), refusal(20000.0))
        // Neither refusal recorded a transaction.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
    }

    @Test
    fun aBankTransferWithoutTheAccountPaidFromIsRefused() {
        // The "one" method is offered in Thailand, so the country is changed first.
        Server.state.userByEmail(email)!!.country = "TH"
        // The deposit is sent with no fields, so the account the user pays from is missing.
        val refusal = ((createDeposit("one", "USD", 100.0) as Outcome.Error).cause as ResponseError<*>).value as DepositError
        // The refusal names the missing account number with its own error code.
        assertEquals(DepositError("Enter the account number you pay from", Deposit.ErrorCode.ErrDeclinedInvalidAccountNumber), refusal)
        // Nothing was recorded.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
    }

    /** The flexible deposit form of [provider], as the graph creates it, once its method has loaded. */
    private fun openFlexibleForm(provider: String): Pair<MainActivity, DepositFlexibleViewModel> {
        // Sign-in first, so the graph serves the user's session.
        StartProgram.signIn(email)
        // The launched main activity, whose view model store holds the form.
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // The provider goes in under DEFAULT_ARGS_KEY, so the view model reads it as it would read
        // a screen's arguments.
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("provider" to provider)) }
        // Built by the graph's view model factory in the activity's store, as the screen would get
        // it.
        val form = ViewModelProvider(main.viewModelStore, appGraph().metroViewModelFactory.value, extras)[DepositFlexibleViewModel::class.java]
        // Waits up to 10 idles for the method to load; it does not fail, callers find out from
        // their own steps.
        repeat(10) { if (form.uiStateFlow.value.screen.content !is DepositContentLoaded) StartProgram.idle() }
        return main to form
    }

    @Test
    fun aMethodOfTheGenericFormOpensTheFlexibleFormWhichShowsTheMinimumAndSendsTheDepositToTheProvidersPage() {
        // From the Fund tab, the newer methods list (opened under its key: its openers are not built) and its Next.
        val main = openFund()
        // The Fund tab's list must have loaded before navigating away.
        waitFor(main, "Bank card")
        // Opens the newer methods list under its screen key with the creator's arguments shown.
        main.router.navigateTo(FragmentScreen("DepositMethods", fragmentCreator = DepositMethodsCreator(null, null, 0)))
        StartProgram.idle()
        // Next, with the first method preselected, opens the flexible form.
        tapUntil(main, "next", { main.supportFragmentManager.fragments.any { it is DepositFlexibleFragment } }) { showsText(it, "next") }
        // The flexible form shows the card method's label.
        waitFor(main, "Bank card")
        // Sets the amount and idles so the form validates it.
        fun amount(text: String) {
            node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            StartProgram.idle()
        }
        // A clickable node that shows the text, waited for by node.
        fun button(text: String) = node(main, text) { OnClick in it.config && showsText(it, text) }

        // Five is under the method's minimum.
        amount("5")
        // Under the minimum, the button shows the minimum's text and is disabled.
        assertTrue(SemanticsProperties.Disabled in button("depositMinAmount").config)
        // A hundred is within the limits.
        amount("100")
        // The enabled deposit button is tapped until the web payment screen opens.
        tapUntil(main, "deposit button", { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }) {
            SemanticsProperties.Disabled !in it.config && showsText(it, "depositButton")
        }
        // The deposit is recorded at the amount entered, in euros.
        assertEquals("100.00 EUR", Server.state.userByEmail(email)!!.transactions.single().let { "${it.amount.setScale(2)} ${it.currency}" })
    }

    @Test
    fun theFlexibleFormShowsTheServersReasonWhenTheDepositIsRefused() {
        // The "one_th" method is offered in Thailand.
        Server.state.userByEmail(email)!!.country = "TH"
        // Opens the flexible form's view model directly, without a screen.
        val (_, form) = openFlexibleForm("one_th")
        // Enters the amount through the view model as the screen would.
        form.dispatch(DepositAmountEntered("100"))
        StartProgram.idle()
        // Deposit is sent with no account the user pays from, which the server refuses.
        form.dispatch(DepositClicked)
        StartProgram.idle()

        // Takes the form's first effect within five seconds; anything other than ShowErrorMessage
        // fails the cast.
        val shown = runBlocking { withTimeout(5_000) { form.effects.first() } } as ShowErrorMessage
        // The message is the server's reason, passed through as it is.
        assertEquals("Enter the account number you pay from", shown.message)
        // Nothing was recorded.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
    }

    @Test
    fun theFlexibleFormPostsTheFormThatTheServersAnswerNamesToTheProvidersPage() {
        // A Mexican user's SPEI (a method with the provider's own form): the deposit's answer is the form to submit (its
        // fields), which the hidden form posts to the provider's page with the method's own submit method.
        Server.state.userByEmail(email)!!.country = "MX"
        // Opens the SPEI form's view model directly, as in the previous test.
        val (main, form) = openFlexibleForm("spei_mx")
        // Enters the amount through the view model.
        form.dispatch(DepositAmountEntered("100"))
        StartProgram.idle()
        // Deposit makes the deposit, whose answer names the form to submit.
        form.dispatch(DepositClicked)
        // Up to 10 idles for the hidden-form fragment to open.
        repeat(10) { if (main.supportFragmentManager.fragments.none { it is MiddlewareFormFragment }) StartProgram.idle() }

        // single fails unless exactly one deposit was recorded.
        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        // The HTML the hidden-form fragment's web view loaded with a base URL.
        val page = shadowOf(main.supportFragmentManager.fragments.filterIsInstance<MiddlewareFormFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)).lastLoadDataWithBaseURL.data
        // The form posts to the server's submit address for this transaction.
        assertTrue(page, page.contains("action=\"http://127.0.0.1:${Server.port}/payments/submit/${transaction.id}\" method=\"POST\""))
        // The form carries the transaction's id as its order id field.
        assertTrue(page, page.contains("name=\"order_id\" value=\"${transaction.id}\""))
    }

    @Test
    fun aMobileMoneyDepositWaitsOnTheKotaniPayResultWhoseButtonLeadsBackToTheMethods() {
        // A Kenyan user's Mobile money (KotaniPay) from the newer methods list, through the flexible form's Deposit.
        val main = openDepositMethods { it.country = "KE" }
        // The Kenyan user's list offers the mobile money method.
        waitFor(main, "Mobile money")
        // Picking it opens the flexible form.
        pickInMethodsList(main, "Mobile money") { it is DepositFlexibleFragment }
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        StartProgram.idle()
        // The enabled deposit button is tapped until the KotaniPay result screen opens.
        tapUntil(main, "deposit button", { main.supportFragmentManager.fragments.any { it is DepositKotaniPayResultFragment } }) {
            SemanticsProperties.Disabled !in it.config && showsText(it, "depositButton")
        }
        // No page to pay on: the deposit waits for the phone's confirmation.
        assertEquals("100.00 USD Pending", Server.state.userByEmail(email)!!.transactions.single().let { "${it.amount.setScale(2)} ${it.currency} ${it.status}" })
        // The result screen's title shows.
        waitFor(main, "kotanipay_result_title")

        // Its button leaves the form behind and opens the methods list again.
        tapUntil(main, "kotanipay button", { main.supportFragmentManager.fragments.none { it is DepositKotaniPayResultFragment } }) {
            // Matches the button by its test tag, which also matches the text inside it.
            tagged(it, "kotanipay_result_button_id")
        }
        // One more idle lets the methods list open.
        StartProgram.idle()
        // The methods list is back.
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositMethodsFragment })
        // The flexible form was removed, not left under the list.
        assertTrue(main.supportFragmentManager.fragments.none { it is DepositFlexibleFragment })
    }

    @Test
    fun theNewerMethodsListsQrMobileBankingShowsTheCodeToPayOfTheDepositMade() {
        // A Thai user's QR mobile banking from the newer methods list: the flexible flow's QR payment.
        val main = openDepositMethods { it.country = "TH" }
        // The Thai user's list offers the QR method.
        waitFor(main, "QR mobile banking")
        // Picking it opens the flexible flow's QR payment screen.
        pickInMethodsList(main, "QR mobile banking") { it is QrPaymentFragment }
        // Sets the amount and idles so the form validates it.
        fun amount(text: String) {
            node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            StartProgram.idle()
        }
        // Under the method's minimum (10 USD) no code is made.
        amount("5")
        // Under the minimum the get-code button is disabled.
        assertTrue(SemanticsProperties.Disabled in node(main, "get code") { OnClick in it.config && showsText(it, "qrPaymentGetCode") }.config)
        // A hundred is within the limits.
        amount("100")
        // The button is tapped until the code to copy shows.
        tapUntil(main, "get code", { shown { tagged(it, "qr_code_to_copy") } != null }) {
            SemanticsProperties.Disabled !in it.config && showsText(it, "qrPaymentGetCode")
        }
        // The Thai user's record, whose transaction and uuid make up the code.
        val user = Server.state.userByEmail(email)!!
        // The deposit is recorded as 100.00 USD, pending.
        assertEquals("100.00 USD Pending", user.transactions.single().let { "${it.amount.setScale(2)} ${it.currency} ${it.status}" })
        // The code joins a prefix, the transaction id, the amount with currency, and the user's
        // uuid.
        assertTrue(node(main, "code to copy") { tagged(it, "qr_code_to_copy") }.let { showsText(it, "qr_th/${user.transactions.single().id}/100.00 USD/${user.uuid}") })
        // The code lives 13 minutes: then it shows as expired and the button offers a new one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(13))
        // Moving the main looper's clock 13 minutes on runs the code's expiry, and the expired
        // text shows.
        waitFor(main, "qrPaymentExpired")
        // The new-code button shows; node errors if it never does.
        node(main, "new code") { OnClick in it.config && showsText(it, "qrPaymentNewCode") }
    }

    /** A Swedish user's PaymentsIQ card from the newer methods list ([prepare] may change more): its card form. */
    private fun openPaymentsIq(prepare: (User) -> Unit = {}): MainActivity {
        // Sweden's user, with the caller's further changes applied before launch.
        val main = openDepositMethods { it.country = "SE"; prepare(it) }
        // The list offers the PaymentsIQ card.
        waitFor(main, "Card (PaymentsIQ)")
        // Picking it opens the PaymentsIQ form.
        pickInMethodsList(main, "Card (PaymentsIQ)") { it is DepositPaymentsIqFragment }
        return main
    }

    @Test
    fun aPaymentsIqCardSentByItsCardPageIsPaidOnTheProvidersPageAndTheBalanceGrows() {
        // The card page encrypts the card entered.
        val main = openPaymentsIq()
        // Sets the amount and idles so the form validates it.
        fun amount(text: String) {
            node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            StartProgram.idle()
        }
        // Under the method's minimum (10 EUR) the button names it and pays nothing.
        amount("5")
        // Under the minimum, the button shows the minimum's text and is disabled.
        assertTrue(SemanticsProperties.Disabled in node(main, "minimum") { OnClick in it.config && showsText(it, "depositMinAmount") }.config)
        // A hundred is within the limits.
        amount("100")
        // Depth-first search for the first WebView in the view tree.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        // The card page's web view; !! fails if the form shows none.
        val page = webView(main.window.decorView)!!
        // The card page is loaded with the light theme, the test environment and English.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("payments_iq/index.html?merchantId=100010&theme=light&environment=test&language=en"))
        // Tapping Deposit asks the card page for the card it holds.
        node(main, "deposit button") { OnClick in it.config && SemanticsProperties.Disabled !in it.config && showsText(it, "depositButton") }
            .config[OnClick].action!!.invoke()
        // An idle lets the request reach the page.
        StartProgram.idle()

        // The card page answers Deposit with the card it encrypted, through the web view's bridge; a card that it
        // found wrong is not paid.
        val bridge = shadowOf(page).getJavascriptInterface("AndroidInterface")
        // Invokes the bridge's "call" method by reflection with the page's message, then idles so
        // the app acts on it.
        fun send(message: String) = bridge.javaClass.getMethod("call", String::class.java).invoke(bridge, message).also { StartProgram.idle() }
        // A message reporting a card number error is answered with nothing sent.
        send("""{"data":{"error":"cardnumber"}}""")
        // No deposit was made for it.
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
        // A message with the encrypted card makes the deposit.
        send("""{"data":{"encCreditcardNumber":"enc-4111","expiryMonth":"07","expiryYear":"2030","encCvv":"enc-123"}}""")
        // Up to 10 idles for the web payment screen.
        repeat(10) { if (main.supportFragmentManager.fragments.none { it is PaymentProcessFragment }) StartProgram.idle() }
        // single fails unless exactly one deposit was recorded.
        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        assertEquals("100.00 EUR", "${transaction.amount.setScale(2)} ${transaction.currency}")
        // The server got the encrypted fields, with the month "07" sent as 7; the paymentAccountId
        // field is left out of the comparison.
        assertEquals(mapOf("encCreditcardNumber" to "enc-4111", "expiryMonth" to "7", "expiryYear" to "2030", "encCvv" to "enc-123"),
            Server.state.depositFields[transaction.id]!!.filterKeys { it != "paymentAccountId" })

        // The web payment screen's web view.
        val web = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single().requireView().findViewById<WebView>(R.id.contentWeb)
        // Pays on the provider's page and hands its success return to the web view's client.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, payOnProviderPage(shadowOf(web).lastLoadedUrl, "success"))
        StartProgram.idle()
        // The result screen opens.
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositResultFragment })
        // The balance grew by the 100 paid.
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    @Test
    fun aSavedPaymentsIqCardIsChosenFirstAndPaysWithoutTheCardPage() {
        // Adds a saved active PaymentsIQ account under the user's id before launch; getOrPut makes
        // the list if the user had none.
        val main = openPaymentsIq { user ->
            Server.state.paymentAccounts.getOrPut(user.id) { mutableListOf() } += mapOf("id" to "piq1", "reference" to "Card 7/2030",
                "paymentProvider" to "paymentsiq", "status" to "active", "expiryDate" to null, "created" to "2026-12-01T10:00:00Z", "fields" to emptyList<Any>())
        }
        // The saved card shows checked, as the first choice.
        waitFor(main, "✓ Card 7/2030")
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        StartProgram.idle()
        // Deposit is tapped until the web payment screen opens, with no card page message needed.
        tapUntil(main, "deposit button", { main.supportFragmentManager.fragments.any { it is PaymentProcessFragment } }) {
            SemanticsProperties.Disabled !in it.config && showsText(it, "depositButton")
        }
        val transaction = Server.state.userByEmail(email)!!.transactions.single()
        // The only field sent is the saved account's id.
        assertEquals(mapOf("paymentAccountId" to "piq1"), Server.state.depositFields[transaction.id])
    }

    @Test
    @Config(qualifiers = "night")
    fun aPaymentsIqCardPageFollowsTheDevicesDarkTheme() {
        // The app's colour scheme is the system's (none chosen): the card page is asked for the device's dark theme.
        val main = openPaymentsIq()
        // Depth-first search for the first WebView in the view tree.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        // Up to 10 idles for the card page to load.
        repeat(10) { if (webView(main.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == null) StartProgram.idle() }
        val url = shadowOf(webView(main.window.decorView)!!).lastLoadedUrl
        // The card page is asked for the dark theme, from the night qualifier.
        assertTrue(url, url.endsWith("payments_iq/index.html?merchantId=100010&theme=dark&environment=test&language=en"))
    }

    /** A British user's Stripe method from the newer methods list, its flexible form's 100 EUR deposit answered with a
     * client secret: the Stripe secret form's card entry. */
    private fun openStripeSecret(): Pair<MainActivity, com.stripe.android.view.CardMultilineWidget> {
        // Britain's user is offered the Stripe method in the newer list.
        val main = openDepositMethods { it.country = "GB" }
        // The list offers the card payment method.
        waitFor(main, "Card payment")
        // Picking it opens the flexible form.
        pickInMethodsList(main, "Card payment") { it is DepositFlexibleFragment }
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        StartProgram.idle()
        // Deposit is tapped once; the answer's client secret opens the Stripe secret form.
        node(main, "deposit button") { OnClick in it.config && SemanticsProperties.Disabled !in it.config && showsText(it, "depositButton") }
            .config[OnClick].action!!.invoke()
        // Up to 10 idles for that form.
        repeat(10) { if (main.supportFragmentManager.fragments.none { it is DepositStripeSecretFragment }) StartProgram.idle() }
        // The failure message lists the fragments and the visible texts.
        assertTrue("${main.supportFragmentManager.fragments} ${StartProgram.visibleTexts(main.window.decorView)}",
            main.supportFragmentManager.fragments.any { it is DepositStripeSecretFragment })
        // The deposit is already recorded as pending before the card is entered.
        assertEquals("Pending", Server.state.userByEmail(email)!!.transactions.single().status)

        // Depth-first search for the Stripe card widget in the view tree.
        fun widget(v: View): com.stripe.android.view.CardMultilineWidget? = v as? com.stripe.android.view.CardMultilineWidget
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { widget(g.getChildAt(it)) } }
        // !! fails if the form shows no card widget.
        return main to widget(main.window.decorView)!!
    }

    @Test
    fun aStripeDepositFromTheFlexibleFormIsPaidByCardWithItsClientSecretAndTheBalanceGrows() {
        val (main, card) = openStripeSecret()
        // An American Express card is refused; a good card with the save-card box checked pays the deposit's intent.
        card.setCardNumber("378282246310005")
        // The expiry and a four-digit CVC complete the refused card.
        card.setExpiryDate(12, 2030)
        card.setCvcCode("1234")
        // An idle lets the form judge the card.
        StartProgram.idle()
        // The form's own message for an American Express card shows.
        waitFor(main, "amexNotSupported")
        // A card brand the app accepts.
        card.setCardNumber("4242424242424242")
        // A three-digit CVC for it.
        card.setCvcCode("123")
        // The save-card box is the node with a toggleable state; its OnClick checks it.
        node(main, "save card") { SemanticsProperties.ToggleableState in it.config }.config[OnClick].action!!.invoke()
        StartProgram.idle()
        // Confirm is enabled once the card is accepted; it is tapped once.
        node(main, "confirm") { OnClick in it.config && SemanticsProperties.Disabled !in it.config && showsText(it, "depositConfirmButton") }
            .config[OnClick].action!!.invoke()
        // Waits up to 25 idles for the result screen.
        var rounds = 0
        while (main.supportFragmentManager.fragments.none { it is DepositResultFragment } && rounds++ < 25) StartProgram.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositResultFragment })
        // The saved card stored on the server ends in 4242.
        assertEquals("4242", Server.state.stripePaymentMethods.values.single())
        // The balance grew by the 100 paid.
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    /** The Stripe card form opened as above, filled with the card [number] (save card checked), and confirmed. */
    private fun payByStripeCard(number: String): MainActivity {
        // Opens the Stripe card form for a 100 EUR deposit.
        val (main, card) = openStripeSecret()
        // The card number given by the caller.
        card.setCardNumber(number)
        // A fixed expiry and CVC complete the card.
        card.setExpiryDate(12, 2030)
        card.setCvcCode("123")
        // Checks the save-card box.
        node(main, "save card") { SemanticsProperties.ToggleableState in it.config }.config[OnClick].action!!.invoke()
        StartProgram.idle()
        // Confirm is tapped once; the caller waits for the outcome.
        node(main, "confirm") { OnClick in it.config && SemanticsProperties.Disabled !in it.config && showsText(it, "depositConfirmButton") }
            .config[OnClick].action!!.invoke()
        return main
    }

    @Test
    fun aStripeCardDeclinedOnConfirmingShowsTheDeclineScreenAndLeavesTheBalance() {
        // A card that the test names as declined on confirmation.
        val main = payByStripeCard("4000000000000002")
        var rounds = 0
        // Waits up to 25 idles for the decline screen.
        while (main.supportFragmentManager.fragments.none { it is TransactionDeclineFragment } && rounds++ < 25) StartProgram.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is TransactionDeclineFragment })
        // The deposit is marked failed.
        assertEquals("Failed", Server.state.userByEmail(email)!!.transactions.single().status)
        // setScale(2) makes the balance comparable with the two-decimal expected value.
        assertEquals(BigDecimal("2500.00"), Server.state.userByEmail(email)!!.wallet!!.balance.setScale(2))
    }

    @Test
    fun aStripeCardThatNeedsAuthenticationIsNotShownAsAcceptedAndTheDepositStaysPending() {
        // A card that the test names as needing authentication.
        val main = payByStripeCard("4000002500003155")
        var rounds = 0
        // Waits for either the decline or the result screen, so the check below sees which one
        // opened.
        while (main.supportFragmentManager.fragments.none { it is TransactionDeclineFragment || it is DepositResultFragment } && rounds++ < 25) StartProgram.idle()
        // The decline screen opens, not the result.
        assertTrue(main.supportFragmentManager.fragments.any { it is TransactionDeclineFragment })
        // The deposit stays pending rather than failed.
        assertEquals("Pending", Server.state.userByEmail(email)!!.transactions.single().status)
        // The balance is untouched.
        assertEquals(BigDecimal("2500.00"), Server.state.userByEmail(email)!!.wallet!!.balance.setScale(2))
    }

    /**
     * 100 EUR by bank transfer in the newer flow: from the Fund tab, the newer methods list (opened under its key, as
     * above), its Bank transfer, and the flexible form's Deposit; [prepare] changes the user before Deposit is tapped.
     */
    private fun depositByWire(prepare: (User) -> Unit = {}): MainActivity {
        // Opens the Fund tab as the starting point.
        val main = openFund()
        // Waits until the Fund tab's methods have loaded.
        waitFor(main, "Bank card")
        // Opens the newer methods list under its screen key.
        main.router.navigateTo(FragmentScreen("DepositMethods", fragmentCreator = DepositMethodsCreator(null, null, 0)))
        StartProgram.idle()
        // Picking the bank transfer opens the flexible form.
        pickInMethodsList(main, "Bank transfer") { it is DepositFlexibleFragment }
        // A hundred is within the method's limits.
        node(main, "amount field") { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        StartProgram.idle()
        // prepare runs after the amount is entered and before Deposit, so the server sees its
        // changes only when the deposit is sent.
        prepare(Server.state.userByEmail(email)!!)
        // The deposit button is tapped until the bank wire instructions open.
        tapUntil(main, "deposit button", { main.supportFragmentManager.fragments.any { it is BankwireInstructionsFragment } }) {
            SemanticsProperties.Disabled !in it.config && showsText(it, "depositButton")
        }
        return main
    }

    @Test
    fun aBankTransferIsRecordedAndShowsTheChosenCompanyAccountWithTheWalletNumberToQuote() {
        val main = depositByWire()
        // The deposit is recorded at 100.00 EUR.
        assertEquals("100.00 EUR", Server.state.userByEmail(email)!!.transactions.single().let { "${it.amount.setScale(2)} ${it.currency}" })
        // The instructions show the amount.
        waitFor(main, "100.00 EUR")
        // Two currencies: none is chosen; the one bank of the chosen currency is.
        tapUntil(main, "currency field", { shown { OnClick in it.config && showsText(it, "EUR") } != null }) { showsText(it, "Currency") }
        // Picking EUR fills in that currency's only bank without another choice.
        tapUntil(main, "EUR", { shown { showsText(it, "Bank: Bank of Cyprus") } != null }) { showsText(it, "EUR") }
        // Next is tapped once enabled until the transfer details screen opens.
        tapUntil(main, "next", { main.supportFragmentManager.fragments.any { it is BankwireTransferFragment } }) {
            SemanticsProperties.Disabled !in it.config && showsText(it, "next")
        }

        // The details list the account's IBAN.
        val texts = waitFor(main, "iban: CY17002001280000001200527600")
        // The wallet number to quote is "W" followed by the wallet's id.
        assertTrue("walletNumber: W${Server.state.userByEmail(email)!!.wallet!!.id}" in texts)
        // The chosen currency.
        assertTrue("currency: EUR" in texts)
        // The amount.
        assertTrue("100.00 EUR" in texts)
    }

    @Test
    fun aUserWhoMayNoLongerDepositIsGivenNoCompanyAccountToWireTo() {
        // The status is set to declined after the amount is entered, so the server refuses the
        // company accounts when Deposit is tapped.
        val main = depositByWire { it.status = "declined" }
        // The generic error text, as the app resolves it.
        waitFor(main, StringResolver.getString(CommonStrings.genericError))
        // The currency field stays disabled with nothing to choose.
        assertTrue(SemanticsProperties.Disabled in node(main, "currency field") { OnClick in it.config && showsText(it, "Currency") }.config)
        // The transfer details screen never opens.
        assertFalse(main.supportFragmentManager.fragments.any { it is BankwireTransferFragment })
    }
}

/** The document picker's provider: the name and size of a file of the app's cache, as a picker's provider gives them (its bytes are registered with the resolver). */
class ReceiptProvider : ContentProvider() {
    /**
     * Maps the URI's last path segment to the file of that name in the app's cache; the !! calls
     * throw for a provider without a context or a URI without a path.
     */
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

    /**
     * Nothing to set up, so creation always succeeds.
     */
    override fun onCreate() = true

    /**
     * Returns one row with the file's display name and size, ignoring the projection, selection
     * and sort order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }

    /**
     * Every URI is reported as a PNG image.
     */
    override fun getType(uri: Uri) = "image/png"

    /**
     * Inserting is not supported and returns null.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Nothing is deleted, so zero rows are reported.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    /**
     * Nothing is updated, so zero rows are reported.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
