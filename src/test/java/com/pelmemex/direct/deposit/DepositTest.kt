package com.pelmemex.direct.deposit

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionFragment
import stubserver.User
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
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.core.domain.arch.error.ResponseError
import deposit.remote.DepositRepository2
import depositresult.DepositResultFragment
import deposit.errortransaction.TransactionDeclineFragment
import java.math.BigDecimal
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/** Deposit and payments (JOBS.md section 5), from the signed-in program's main shell against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class DepositTest {
    private val email = "trader@example.com"

    @Before
    fun start() {
        Server.ensureRunning()
        Server.reset()
    }

    /** createDeposit as the deposit form sends it, through the app's own data source, signed in as [email]. */
    private fun createDeposit(provider: String, currency: String, amount: Double): Outcome<Deposit, *> = runBlocking {
        val user = Server.state.userByEmail(email)!!
        val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:${Server.port}/graphql")
            .addHttpHeader("Authorization", "Bearer " + Server.state.session(user).first).build()
        DepositRepository2(client, Dispatchers.IO).createDeposit(provider, user.wallet!!.uuid, currency, amount, emptyMap(), null)
    }

    /** The provider's stand-in page, as the web view loads it: follows the outcome's link, returns where it sends the web view. */
    private fun payOnProviderPage(pageUrl: String, outcome: String): String {
        val page = URL(pageUrl).readText()
        val link = Regex("href=\"([^\"]*/$outcome)\"").find(page)!!.groupValues[1]
        val sent = URL(URL(pageUrl), link).readText()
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
        repeat(25) {
            roots(main.window.decorView)
            val texts = StartProgram.visibleTexts(main.window.decorView)
            if (text in texts) return texts
            StartProgram.idle()
        }
        error("$text not shown: " + StartProgram.visibleTexts(main.window.decorView) + main.supportFragmentManager.fragments)
    }

    /**
     * The amount form of the method [key], opened as the methods list opens it (AppScreens.Deposit), with the method
     * as the app's own ObservePaymentProviders reads it from the server.
     */
    private fun openDeposit(key: String): MainActivity {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        @Suppress("UNCHECKED_CAST")
        val cache = (MetroViewModelGraph::class.java.getDeclaredField("paymentProvidersCache").apply { isAccessible = true }
            .get(appGraph()) as Lazy<PaymentProvidersCache>).value
        val methods = runBlocking { (ObservePaymentProviders(cache)().first() as Either.Right).right }
        main.router.navigateTo(AppScreens.Deposit(methods.first { it.key == key }))
        StartProgram.idle()
        return main
    }

    /**
     * The signed-in program's Fund tab, tapped as the user does. The user's trading accounts are closed first
     * ([prepare] may change more), so the shell opens on the Trade tab's empty state.
     */
    private fun openFund(prepare: (User) -> Unit = {}): MainActivity {
        StartProgram.signIn(email)
        val user = Server.state.userByEmail(email)!!
        user.accounts.filter { it.kind != "wallet" }.forEach { it.archived = true }
        prepare(user)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        fun tab(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == "nav_bar_fund") node else node.children.firstNotNullOfOrNull(::tab)
        roots(main.window.decorView).firstNotNullOf { tab(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        StartProgram.idle()
        return main
    }

    @Test
    fun fundTabListsTheMethodsOfTheUsersCountry() {
        val texts = waitFor(openFund(), "Bank card")
        assertTrue("Bank transfer" in texts)
        // The crypto method is offered in South Africa and Nigeria only; the user lives in Cyprus.
        assertFalse("Crypto" in texts)
    }

    @Test
    fun theAmountFormOfAMethodLoadsWithItsLimits() {
        val texts = waitFor(openDeposit("card"), "depositAmountLimits")
        assertTrue("Bank card" in texts && "depositAmountLabel" in texts)
    }

    @Test
    fun aDeclinedProfileIsToldWhyItCannotDeposit() {
        val main = openFund { it.status = "declined" }
        waitFor(main, "accountStatusTitle")
        assertTrue(main.supportFragmentManager.fragments.any { it is DepositPermissionFragment })
    }

    @Test
    fun paymentPageSendsTheWebViewToTheResultAndTheBalanceGrows() {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last() as MainActivity
        val deposit = (createDeposit("card", "EUR", 100.0) as Outcome.Success).data
        main.router.navigateTo(AppScreens.PaymentProcess(RedirectData("card", deposit.redirectUrl!!, BigDecimal(100), "108.70", "EUR")))
        StartProgram.idle()
        val process = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single()
        val web = process.requireView().findViewById<WebView>(R.id.contentWeb)
        assertEquals(deposit.redirectUrl, shadowOf(web).lastLoadedUrl)

        val returnUrl = payOnProviderPage(deposit.redirectUrl!!, "success")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, returnUrl)
        StartProgram.idle()

        assertTrue(main.supportFragmentManager.fragments.any { it is DepositResultFragment })
        println("Texts: " + StartProgram.visibleTexts(main.window.decorView))
        assertEquals(BigDecimal("2600.00"), Server.state.userByEmail(email)!!.wallet!!.balance)
    }

    @Test
    fun aFailedPaymentShowsTheDeclineScreenAndLeavesTheBalance() {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last() as MainActivity
        val deposit = (createDeposit("card", "EUR", 100.0) as Outcome.Success).data
        main.router.navigateTo(AppScreens.PaymentProcess(RedirectData("card", deposit.redirectUrl!!, BigDecimal(100), "108.70", "EUR")))
        StartProgram.idle()
        val web = main.supportFragmentManager.fragments.filterIsInstance<PaymentProcessFragment>().single()
            .requireView().findViewById<WebView>(R.id.contentWeb)

        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, payOnProviderPage(deposit.redirectUrl!!, "failed"))
        StartProgram.idle()

        assertTrue(main.supportFragmentManager.fragments.any { it is TransactionDeclineFragment })
        assertEquals(BigDecimal("2500.00"), Server.state.userByEmail(email)!!.wallet!!.balance.setScale(2))
    }

    @Test
    fun anAmountOutsideTheMethodsLimitsIsRefusedWithTheServersReason() {
        fun refusal(amount: Double) = ((createDeposit("card", "EUR", amount) as Outcome.Error).cause as ResponseError<*>).value as DepositError
        assertEquals(DepositError("The minimum deposit is 10.00 EUR", Deposit.ErrorCode.ErrDeclinedBadRequest), refusal(5.0))
        assertEquals(DepositError("The maximum deposit is 10000.00 EUR", Deposit.ErrorCode.ErrAboveLimit), refusal(20000.0))
        assertTrue(Server.state.userByEmail(email)!!.transactions.isEmpty())
    }
}
