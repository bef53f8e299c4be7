package com.pelmemex.direct.withdrawal

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.main.tabs.MainTab
import app.resources2.ResourceIds
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelmemex.direct.R
import com.pelmemex.core.uikit.textfield.PelmeMexNumberTextFieldView
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.feature.wallet.withdrawal.chippay.presentation.viewmodel.ChippayWithdrawalViewModel
import com.pelmemex.direct.ui.main.home.HomeFragment
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.WithdrawalConfirmationFragment as PayoutConfirmationFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.process.WithdrawalProcessFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.success.WithdrawSuccessFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalMfaConfirmationFragment as MfaFragment
import com.pelmemex.direct.ui.withdrawal.confirmation.WithdrawalFlowConfirmationFragment as FlowConfirmationFragment
import com.pelmemex.direct.ui.withdrawal.details.WithdrawalDetailsFragment as DetailsFragment
import com.pelmemex.direct.ui.withdrawal.details.WithdrawalFlexDetailsFragment as FlexDetailsFragment
import com.pelmemex.direct.ui.withdrawal.funds.WithdrawalFundsFragment as FundsFragment
import com.pelmemex.direct.ui.withdrawal.methods.WithdrawalMethodsFragment as MethodsFragment
import com.pelmemex.direct.ui.withdrawal.providers.WithdrawalProvidersFragment as ProvidersFragment
import com.pelmemex.direct.ui.withdrawal.rejected.WithdrawalRejectedFragment as NewerRejectedFragment
import com.pelmemex.direct.ui.withdrawal.success.WithdrawalSuccessFragment as NewerSuccessFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Server

/**
 * The withdrawal form (AppScreens.Withdraw), opened by the wallet page's Withdraw button (or its permission gate), its
 * confirmation per payout method and the provider's page (AppScreens.WithdrawalProcess); the newer flow from the newer Home.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val email = "trader@example.com"

    @Before
    fun start() {
        Server.ensureRunning()
        Server.reset()
    }

    private fun MainActivity.shown(): Fragment = supportFragmentManager.fragments.last { it.isVisible }

    /** Idles until [done] holds (a bounded wait). */
    private fun waitUntil(main: MainActivity, what: String, done: () -> Boolean) {
        repeat(25) { if (done()) return; StartProgram.idle() }
        error("$what: " + StartProgram.visibleTexts(main.window.decorView) + main.supportFragmentManager.fragments)
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Home's wallet page, its Withdraw button tapped: the withdrawal form with its payout methods loaded. */
    private fun openWithdraw(email: String = this.email): MainActivity {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabHome")
        // WalletFragment hands the adapter's third button (its binding names it verifyButton) its onWithdrawClick.
        waitUntil(main, "wallet page") { main.window.decorView.findViewById<View>(R.id.verifyButton)?.isShown == true }
        main.window.decorView.findViewById<View>(R.id.verifyButton).performClick()
        waitUntil(main, "payout methods") { (main.shown() as? WithdrawFragment)?.view?.findViewById<ViewGroup>(R.id.secondList)?.isShown == true }
        return main
    }

    /** Types [amount] into the form's amount field, as the keyboard does, and lets its 1 s quiet period pass. */
    private fun enterAmount(main: MainActivity, amount: String) {
        fun field(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::field)
        val numberField = main.shown().requireView().findViewById<View>(R.id.numberField)
        roots(numberField).firstNotNullOf { field(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
        StartProgram.idle()
        StartProgram.idle()
    }

    /** Picks the payout method [provider] on the form and goes on to its confirmation ([shown] once it is there). */
    private fun choose(main: MainActivity, provider: String, shown: () -> Boolean = {
        roots(main.window.decorView); "common_next_button_id" in StartProgram.visibleTexts(main.window.decorView)
    }) {
        val methods = main.shown().requireView().findViewById<ViewGroup>(R.id.secondList)
        fun rows() = ArrayList<View>().also { methods.findViewsWithText(it, provider + "_payout", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        waitUntil(main, provider) {
            methods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            methods.layout(0, 0, 1080, methods.measuredHeight)
            rows().any { it.isEnabled }
        }
        rows().first { it.isShown }.performClick()
        main.shown().requireView().findViewById<View>(R.id.actionButton).performClick()
        StartProgram.idle()
        waitUntil(main, "confirmation", shown)
    }

    /**
     * The newer Home's Withdraw (the newer flow off: the withdrawal form) for a user of [country], 150 typed and [provider]
     * chosen: the provider's own form, on the newer confirmation that the form's Continue opens for it.
     */
    private fun openProviderForm(country: String, provider: String): MainActivity {
        Server.state.userByEmail(email)!!.country = country
        val main = openNewerHome()
        StartProgram.click(main.window.decorView, "withdraw")
        waitUntil(main, "payout methods") { (main.shown() as? WithdrawFragment)?.view?.findViewById<ViewGroup>(R.id.secondList)?.isShown == true }
        enterAmount(main, "150")
        choose(main, provider) { main.shown() is PayoutConfirmationFragment }
        return main
    }

    private fun type(main: MainActivity, tag: String, text: String) {
        tagged(main, tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StartProgram.idle()
    }

    /** Confirm on the provider confirmation: the payout of 150 that the server recorded for [provider], taken off the wallet. */
    private fun confirmPayout(main: MainActivity, provider: String): Map<String, String> {
        StartProgram.click(main.window.decorView, "Confirm")
        waitUntil(main, "success") { main.shown() is WithdrawSuccessFragment }
        val user = Server.state.userByEmail(email)!!
        val withdrawal = user.transactions.last { it.type == "withdrawal" }
        assertEquals(BigDecimal("150.00"), withdrawal.amount.setScale(2))
        assertEquals(BigDecimal("2350.00"), user.wallet!!.balance.setScale(2))
        val sent = user.data.getAsJsonObject("withdrawal${withdrawal.id}")
        assertEquals(provider, sent["provider"].asString)
        return sent.getAsJsonArray("payoutFields")?.associate { it.asJsonObject["key"].asString to it.asJsonObject["value"].asString }.orEmpty()
    }

    /** The confirmation's [count] payout fields (holder name, account number), once the server's payout details are shown. */
    private fun payoutFields(main: MainActivity, count: Int = 2): List<TextInputLayout> {
        fun list() = main.shown().requireView().findViewById<RecyclerView>(R.id.list)
        waitUntil(main, "payout fields") { roots(main.window.decorView); list()?.childCount == count }
        return (0 until count).map { list().getChildAt(it) as TextInputLayout }
    }

    @Test
    fun aCardPayoutSendsTheTypedDetailsAndOpensTheProvidersPage() {
        val main = openWithdraw()
        enterAmount(main, "150")
        choose(main, "card")
        val (holder, number) = payoutFields(main)
        holder.editText!!.setText("Ada Trader")
        number.editText!!.setText("4111 1111 1111")
        StartProgram.idle()
        StartProgram.click(main.window.decorView, "common_next_button_id")
        waitUntil(main, "provider page") { main.shown() is WithdrawalProcessFragment }

        val user = Server.state.userByEmail(email)!!
        val withdrawal = user.transactions.last { it.type == "withdrawal" }
        assertEquals("http://127.0.0.1:${Server.port}/payments/withdrawal/${user.id}/${withdrawal.id}", main.shown().requireArguments().getString("url"))
        val sent = user.data.getAsJsonObject("withdrawal${withdrawal.id}").getAsJsonArray("payoutFields").associate { it.asJsonObject["key"].asString to it.asJsonObject["value"].asString }
        assertEquals(mapOf("holderName" to "Ada Trader", "accountNumber" to "4111 1111 1111"), sent)

        // The page's Confirm link leads to the success address that the app gave with the request: its success screen.
        val webView = main.shown().requireView().findViewById<WebView>(R.id.webView)
        val confirm = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(user.data.getAsJsonObject("withdrawalPage${withdrawal.id}")["successUrl"].asString)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, confirm))
        waitUntil(main, "success") { main.shown() is WithdrawSuccessFragment }
    }

    @Test
    fun aProfileThatIsNotApprovedIsToldItsStatusBlocksWithdrawals() {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // The server lets only a verified profile withdraw; this one's status changes to open.
        Server.state.userByEmail(email)!!.status = "open"
        // The Home tab's wallet page: its Withdraw button (the binding's verifyButton) asks the server's permission first.
        StartProgram.click(main.window.decorView, "tabHome")
        waitUntil(main, "wallet page") { main.window.decorView.findViewById<View>(R.id.verifyButton)?.isShown == true }
        main.window.decorView.findViewById<View>(R.id.verifyButton).performClick()
        val helper = main.getString(ResourceIds.accountStatusHelper)
        waitUntil(main, "permission gate") { helper in StartProgram.visibleTexts(main.window.decorView) }
    }

    @Test
    fun aPayoutToOneSendsTheAccountNumberTypedIntoItsOwnField() {
        val main = openWithdraw()
        enterAmount(main, "150")
        choose(main, "one")
        // The "one" provider's account number has its own field above the other payout details.
        val (holder) = payoutFields(main, 1)
        holder.editText!!.setText("Ada Trader")
        fun tagged(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == "textField") node else node.children.firstNotNullOfOrNull(::tagged)
        roots(main.window.decorView).firstNotNullOf { tagged(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("TH 0012 3456 78"))
        StartProgram.idle()
        StartProgram.click(main.window.decorView, "common_next_button_id")
        waitUntil(main, "success") { main.shown() is WithdrawSuccessFragment }

        val user = Server.state.userByEmail(email)!!
        val withdrawal = user.transactions.last { it.type == "withdrawal" }
        val sent = user.data.getAsJsonObject("withdrawal${withdrawal.id}")
        assertEquals("one", sent["provider"].asString)
        assertEquals(mapOf("holderName" to "Ada Trader", "accountNumber" to "TH 0012 3456 78"),
            sent.getAsJsonArray("payoutFields").associate { it.asJsonObject["key"].asString to it.asJsonObject["value"].asString })
    }

    @Test
    fun aPixPayoutWithACpfSendsTheDocumentTypeAndNumber() {
        val pix = "pix@example.com"
        val main = openWithdraw(pix)
        enterAmount(main, "150")
        choose(main, "pagsmile_pix")
        // The Pix key's and the document's fields come with the server's payout details; the key is the CPF itself.
        fun number(): SemanticsNode? {
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.TestTag) == "pag_smile_child_document_number") node else node.children.firstNotNullOfOrNull(::find)
            fun editable(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::editable)
            return roots(main.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }?.let(::editable)
        }
        fun type(text: String) { number()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); StartProgram.idle() }
        waitUntil(main, "document number") { number() != null }
        // A number too short for the CPF's pattern marks the field's label as an error.
        type("123456")
        fun tagged(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.TestTag) == "text_error_text_id" || node.children.any(::tagged)
        fun error() = roots(main.window.decorView).any { tagged(it.semanticsOwner.unmergedRootSemanticsNode) }
        waitUntil(main, "error label") { error() }
        type("12345678909")
        waitUntil(main, "valid number") { !error() }
        fun nextEnabled(node: SemanticsNode): Boolean? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "common_next_button_id" } == true)
                generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config.getOrNull(SemanticsProperties.Disabled) == null
            else node.children.firstNotNullOfOrNull(::nextEnabled)
        waitUntil(main, "Next enabled") { roots(main.window.decorView).firstNotNullOfOrNull { nextEnabled(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        StartProgram.click(main.window.decorView, "common_next_button_id")
        waitUntil(main, "success") { main.shown() is WithdrawSuccessFragment }

        val user = Server.state.userByEmail(pix)!!
        val sent = user.data.getAsJsonObject("withdrawal${user.transactions.last { it.type == "withdrawal" }.id}")
        assertEquals("pagsmile_pix", sent["provider"].asString)
        assertEquals(mapOf("pixAlias" to "cpfNumber", "documentType" to "cpfNumber", "cpfNumber" to "123.456.789-09"),
            sent.getAsJsonArray("payoutFields").associate { it.asJsonObject["key"].asString to it.asJsonObject["value"].asString })
    }

    @Test
    fun aPaycordPayoutSendsTheValuesTypedIntoItsFormAndIsTakenOffTheBalance() {
        val main = openProviderForm("IN", "paycord")
        waitUntil(main, "paycord form") { tagged(main, "IFSC code") != null }
        // The phone field takes digits once the server's payout fields have set the form up.
        waitUntil(main, "phone number") {
            type(main, "Phone number", "9876543210")
            tagged(main, "Phone number")?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "9876543210"
        }
        type(main, "Account number", "001234567890")
        type(main, "IFSC code", "HDFC0001234")
        assertEquals(mapOf("phoneNumber" to "9876543210", "accountNumber" to "001234567890", "ifscCode" to "HDFC0001234"), confirmPayout(main, "paycord"))
    }

    @Test
    fun aMonetixRubPayoutSendsTheBankChosenAndTheNamesTypedIntoItsForm() {
        val main = openProviderForm("RU", "monetix_rub")
        // The bank list comes with the server's payout fields, which set the form up.
        waitUntil(main, "banks") { "T-Bank" in StartProgram.visibleTexts(main.window.decorView) }
        StartProgram.click(main.window.decorView, "T-Bank")
        StartProgram.idle()
        type(main, "Phone number", "9161234567")
        type(main, "First name", "Ivan")
        type(main, "Last name", "Petrov")
        // A payout field left empty (the middle name, the other segment's account number) is sent empty.
        assertEquals(mapOf("phoneNumber" to "9161234567", "firstName" to "Ivan", "lastName" to "Petrov", "middleName" to "", "bankName" to "T-Bank",
            "accountNumber" to ""), confirmPayout(main, "monetix_rub"))
    }

    @Test
    fun aMonetixRubPayoutToAnAccountSendsTheAccountNumberTypedInItsSegmentAlone() {
        val main = openProviderForm("RU", "monetix_rub")
        waitUntil(main, "banks") { "T-Bank" in StartProgram.visibleTexts(main.window.decorView) }
        // The names typed into the bank segment stay behind when the account segment is chosen.
        type(main, "First name", "Ivan")
        StartProgram.click(main.window.decorView, "account")
        // An account number shorter than the server's pattern is refused with its reason, and nothing is taken off.
        type(main, "Account number", "408178")
        StartProgram.click(main.window.decorView, "Confirm")
        waitUntil(main, "refusal") { ShadowToast.getTextOfLatestToast()?.contains("Account number is invalid") == true }
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
        type(main, "Account number", "40817810099910004312")
        assertEquals(mapOf("phoneNumber" to "", "firstName" to "", "lastName" to "", "middleName" to "", "bankName" to "",
            "accountNumber" to "40817810099910004312"), confirmPayout(main, "monetix_rub"))
    }

    @Test
    fun aPagsmileMexicoPayoutSendsTheChosenBankTheClabeAndTheChosenDocument() {
        val main = openProviderForm("MX", "pagsmile_spei")
        waitUntil(main, "pagsmile form") { tagged(main, "clabe") != null }
        StartProgram.click(main.window.decorView, "Banorte")
        StartProgram.idle()
        type(main, "clabe", "012180015555555555")
        StartProgram.click(main.window.decorView, "RFC")
        StartProgram.idle()
        type(main, "rfc", "GODE561231GR8")
        // The CURP typed for no document is sent empty.
        assertEquals(mapOf("bankCode" to "Banorte", "clabe" to "012180015555555555", "documentType" to "rfc", "curp" to "", "rfc" to "GODE561231GR8"),
            confirmPayout(main, "pagsmile_spei"))
    }

    @Test
    fun aSuyoolPayoutKeepsAnAmountNoLongerThanTheWalletsBalanceWithItsSumAndIsTakenOffTheBalance() {
        val main = openProviderForm("LB", "suyool")
        waitUntil(main, "suyool form") { tagged(main, "Amount") != null }
        // The form's account is the wallet (2500.00): a typed amount no longer than its balance is checked, and its
        // sum and fee (none) are shown; a longer one is dropped.
        type(main, "Amount", "150")
        waitUntil(main, "sum") { "150 (0)" in StartProgram.visibleTexts(main.window.decorView) }
        type(main, "Amount", "12345678")
        assertTrue("150 (0)" in StartProgram.visibleTexts(main.window.decorView))
        confirmPayout(main, "suyool")
    }

    @Test
    fun aPayrockPayoutShowsTheChosenBanksBranchesAndSendsTheBankAndTheTypedIbanAndName() {
        val main = openProviderForm("TR", "payrock")
        waitUntil(main, "payrock form") { tagged(main, "IBAN") != null }
        // The banks are the server's dictionary of bank codes; a bank tapped loads its branches, which the form shows.
        waitUntil(main, "banks") { "Garanti" in StartProgram.visibleTexts(main.window.decorView) }
        StartProgram.click(main.window.decorView, "Ziraat")
        waitUntil(main, "Ziraat's branches") { StartProgram.visibleTexts(main.window.decorView).containsAll(listOf("Central branch", "Harbour branch")) }
        StartProgram.click(main.window.decorView, "Garanti")
        waitUntil(main, "Garanti's branches") { "Main branch" in StartProgram.visibleTexts(main.window.decorView) }
        assertTrue("Central branch" !in StartProgram.visibleTexts(main.window.decorView))
        type(main, "IBAN", "TR330006100519786457841326")
        type(main, "Beneficiary name", "Ada Trader")
        assertEquals(mapOf("bankCode" to "002", "iban" to "TR330006100519786457841326", "beneficiaryName" to "Ada Trader"),
            confirmPayout(main, "payrock"))
    }

    @Test
    fun anOpenPaydPayoutSendsTheAccountTypedIntoItsForm() {
        val main = openProviderForm("GB", "openPayd")
        waitUntil(main, "openPayd form") { tagged(main, "IBAN") != null }
        type(main, "Account holder", "Ada Trader")
        type(main, "IBAN", "GB29NWBK60161331926819")
        assertEquals(mapOf("accountHolderName" to "Ada Trader", "iban" to "GB29NWBK60161331926819"), confirmPayout(main, "openPayd"))
    }

    @Test
    fun aChippayPayoutKeepsTheTypedCardNumberInItsFormAndIsTakenOffTheBalance() {
        val main = openProviderForm("JP", "chippay_p2p")
        waitUntil(main, "chippay form") { tagged(main, "Card number") != null }
        type(main, "Card number", "4111-1111-1111-1111")
        val form = ViewModelProvider(main.shown(), appGraph().metroViewModelFactory.value)[ChippayWithdrawalViewModel::class.java]
        assertEquals("4111-1111-1111-1111", form.currentState().cardNumber)
        confirmPayout(main, "chippay_p2p")
    }

    @Test
    fun anEmptyPayoutFieldShowsItsMessageAndSendsNothing() {
        val main = openWithdraw()
        enterAmount(main, "150")
        choose(main, "card")
        val (holder, number) = payoutFields(main)
        // The user leaves the holder's name empty and moves on to the number; Next stays disabled.
        holder.editText!!.requestFocus()
        number.editText!!.requestFocus()
        number.editText!!.setText("4111 1111 1111")
        StartProgram.idle()
        assertEquals(main.getString(ResourceIds.cantBeEmpty), holder.error?.toString())
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
    }

    @Test
    fun aBankTransferFromTheWalletIsRecordedAndTakenOffTheBalance() {
        val account = JsonObject().apply {
            addProperty("id", "7"); addProperty("status", "active"); addProperty("currency", "EUR"); addProperty("created", "2026-01-02T00:00:00Z")
            addProperty("accountName", "Ada Trader"); addProperty("accountNumberOrIban", "CY17002001280000001200527600")
            addProperty("swiftOrBic", "BCYPCY2NXXX"); addProperty("bankName", "Bank of Cyprus"); addProperty("bankAddress", "Nicosia"); addProperty("isEditable", true)
        }
        Server.state.userByEmail(email)!!.data.add("bankPaymentAccounts", JsonArray().apply { add(account) })
        val main = openWithdraw()
        enterAmount(main, "150")
        choose(main, "bankwire")
        StartProgram.click(main.window.decorView, "common_next_button_id")
        waitUntil(main, "success") { main.shown() is WithdrawSuccessFragment }

        val user = Server.state.userByEmail(email)!!
        assertEquals(BigDecimal("2350.00"), user.wallet!!.balance.setScale(2))
        assertEquals(BigDecimal("150.00"), user.transactions.last { it.type == "withdrawal" }.amount.setScale(2))
    }

    @Test
    fun anAmountAboveTheBalanceShowsTheFormsMessage() {
        val main = openWithdraw()
        enterAmount(main, "3000")
        val message = main.getString(ResourceIds.exceedsAvailableError)
        val field = main.shown().requireView().findViewById<PelmeMexNumberTextFieldView>(R.id.numberField)
        waitUntil(main, "message") { field.error == message }
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
    }
    /** The newer Home (its wallet section), as a deposit's or a transfer's end opens it, with the remote config's [flags] turned on. */
    private fun openNewerHome(vararg flags: String): MainActivity {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // The app reads its flags from the remote config (FeatureToggleRepository); with no fetched values, its defaults answer.
        appGraph().firebaseRemoteConfig.value!!.setDefaultsAsync(flags.associateWith { true })
        main.router.newRootScreen(FragmentScreen("Home") { HomeFragment() })
        waitUntil(main, "newer Home") { main.shown() is HomeFragment && "withdraw" in StartProgram.visibleTexts(main.window.decorView) }
        return main
    }

    /** The newer Home's Withdraw with the newer flow turned on (and [flags]): its funds step, from the wallet's withdrawable amount. */
    private fun openFunds(vararg flags: String): MainActivity {
        val main = openNewerHome("WithdrawalToggle", *flags)
        StartProgram.click(main.window.decorView, "withdraw")
        waitUntil(main, "funds step") { main.shown() is FundsFragment && tagged(main, "amount") != null }
        return main
    }

    @Test
    fun theNewerHomesWithdrawOpensTheOlderFormUntilTheRemoteConfigTurnsTheNewerFlowOn() {
        val main = openNewerHome()
        StartProgram.click(main.window.decorView, "withdraw")
        waitUntil(main, "older form") { main.shown() is WithdrawFragment }
        appGraph().firebaseRemoteConfig.value!!.setDefaultsAsync(mapOf("WithdrawalToggle" to "true"))
        main.router.exit()
        waitUntil(main, "newer Home") { main.shown() is HomeFragment }
        StartProgram.click(main.window.decorView, "withdraw")
        waitUntil(main, "funds step") { main.shown() is FundsFragment && tagged(main, "amount") != null }
    }

    @Test
    fun theNewerHomesWithdrawKeepsAProfileThatMayNotWithdrawAndSendsAnEmptyWalletToTheFundTab() {
        val user = Server.state.userByEmail(email)!!
        val main = openNewerHome("WithdrawalToggle")
        // The server refuses this profile's withdrawals: its money stays, and no step of the flow opens.
        user.status = "open"
        StartProgram.click(main.window.decorView, "withdraw")
        repeat(3) { StartProgram.idle() }
        assertTrue(main.supportFragmentManager.fragments.none { it is FundsFragment || it is WithdrawFragment })
        // A permitted profile with nothing to withdraw is sent to fund the account.
        user.status = "verified"
        user.wallet!!.balance = BigDecimal.ZERO
        StartProgram.click(main.window.decorView, "withdraw")
        waitUntil(main, "Fund tab") { main.viewModel.viewState.value.selectedBottomNavBar == MainTab.Fund }
        assertTrue(main.supportFragmentManager.fragments.none { it is FundsFragment })
    }

    @Test
    fun theNewerFundsStepChecksTheAmountAgainstTheWalletAndGoesOnWithTheServersPreview() {
        val main = openFunds()
        fun tagged(tag: String): SemanticsNode? = roots(main.window.decorView).firstNotNullOfOrNull { root ->
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
            find(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        fun type(text: String) { tagged("amount")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); StartProgram.idle() }
        type("3000")
        assertEquals("amountInvalid", tagged("amountError")?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text })
        type("150")
        assertEquals(null, tagged("amountError"))
        // The first Continue asks the server for its preview of the amount; once it is shown, Continue opens the methods.
        waitUntil(main, "methods") { main.shown() is MethodsFragment || false.also { StartProgram.click(main.window.decorView, "Continue") } }
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
    }

    @Test
    fun theNewerFundsStepClearsTheAmountThatIsDeleted() {
        val main = openFunds()
        fun type(text: String) { tagged(main, "amount")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); StartProgram.idle() }
        type("150")
        type("")
        assertEquals("", tagged(main, "amount")!!.config[SemanticsProperties.EditableText].text)
    }

    private fun tagged(main: MainActivity, tag: String): SemanticsNode? = roots(main.window.decorView).firstNotNullOfOrNull { root ->
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
        find(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The newer flow's funds step with [amount] typed and Continue tapped until the methods step shows the server's payout methods. */
    private fun openMethods(amount: String, vararg flags: String): MainActivity {
        val main = openFunds(*flags)
        tagged(main, "amount")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
        StartProgram.idle()
        waitUntil(main, "methods") { main.shown() is MethodsFragment || false.also { StartProgram.click(main.window.decorView, "Continue") } }
        waitUntil(main, "payout methods") { tagged(main, "method_one") != null }
        return main
    }

    @Test
    fun theNewerFlowAsksForTheChosenMethodsDetailsAndItsConfirmedPayoutIsTakenOffTheBalance() {
        val main = openMethods("150")
        // Each payout method is named by the name key of the server's payment-provider configuration.
        assertEquals("○ One", tagged(main, "method_one")!!.config[SemanticsProperties.Text].joinToString { it.text })
        // The preview has only a profit part, so the payout is chosen; Continue waits for a method.
        fun enabled(text: String): Boolean? = roots(main.window.decorView).firstNotNullOfOrNull { root ->
            fun find(node: SemanticsNode): Boolean? =
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true)
                    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config.getOrNull(SemanticsProperties.Disabled) == null
                else node.children.firstNotNullOfOrNull(::find)
            find(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        assertEquals(false, enabled("continueButton"))
        tagged(main, "method_one")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(main, "method chosen") { enabled("continueButton") == true }
        StartProgram.click(main.window.decorView, "continueButton")

        // The preview gives no account of "one", so the details step asks for the fields of the server's payout details.
        waitUntil(main, "details") { main.shown() is DetailsFragment && tagged(main, "field_accountNumber") != null }
        fun type(key: String, text: String) { tagged(main, "field_$key")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); StartProgram.idle() }
        type("holderName", "Ada Trader")
        type("accountNumber", "12")
        assertTrue(tagged(main, "fieldError_accountNumber") != null)
        assertEquals(false, enabled("continueButton"))
        type("accountNumber", "GB29NWBK6016")
        assertEquals(null, tagged(main, "fieldError_accountNumber"))
        StartProgram.click(main.window.decorView, "continueButton")

        waitUntil(main, "confirmation") { main.shown() is FlowConfirmationFragment && tagged(main, "confirmationAmount") != null }
        assertTrue(tagged(main, "confirmationAmount")!!.config[SemanticsProperties.Text].joinToString { it.text }.contains("150.00"))
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
        StartProgram.click(main.window.decorView, "Confirm")
        // The server's success opens the flow's own success screen with the amount sent.
        waitUntil(main, "success") { main.shown() is NewerSuccessFragment && tagged(main, "successAmount") != null }
        assertTrue(tagged(main, "successAmount")!!.config[SemanticsProperties.Text].joinToString { it.text }.contains("150.00"))

        // The payout went to the details typed in, and the amount was taken off the wallet.
        val user = Server.state.userByEmail(email)!!
        val withdrawal = user.transactions.last { it.type == "withdrawal" }
        assertEquals(BigDecimal("150.00"), withdrawal.amount.setScale(2))
        assertEquals(BigDecimal("2350.00"), user.wallet!!.balance.setScale(2))
        val fields = user.data.getAsJsonObject("withdrawal${withdrawal.id}").getAsJsonArray("payoutFields").associate {
            it.asJsonObject["key"].asString to it.asJsonObject["value"].asString
        }
        assertEquals(mapOf("holderName" to "Ada Trader", "accountNumber" to "GB29NWBK6016"), fields)
        // Its Transactions button opens the transactions history.
        StartProgram.click(main.window.decorView, "Transactions")
        waitUntil(main, "transactions") { main.shown() is wallet.ui.TransactionsFragment }
    }

    @Test
    fun withTheRemoteConfigsFlexibleFieldsTheChosenMethodsDetailsAreAskedOnTheFlexibleStepAndTheConfirmedPayoutIsSent() {
        val main = openMethods("150", "FeatureWithdrawalFlexibleFields")
        tagged(main, "method_one")!!.config[SemanticsActions.OnClick].action!!.invoke()
        StartProgram.idle()
        val continueUntil = { shown: () -> Boolean -> shown() || false.also { StartProgram.click(main.window.decorView, "continueButton") } }
        // The flag turns the methods step's Continue to the flexible step, which asks for the server's payout fields of "one".
        waitUntil(main, "flexible details") { continueUntil { main.shown() is FlexDetailsFragment && tagged(main, "field_accountNumber") != null } }
        for ((key, text) in listOf("holderName" to "Ada Trader", "accountNumber" to "GB29NWBK6016")) {
            tagged(main, "field_$key")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            StartProgram.idle()
        }
        waitUntil(main, "confirmation") { continueUntil { main.shown() is FlowConfirmationFragment && tagged(main, "confirmationAmount") != null } }
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
        StartProgram.click(main.window.decorView, "Confirm")
        waitUntil(main, "success") { main.shown() is NewerSuccessFragment && tagged(main, "successAmount") != null }
        val user = Server.state.userByEmail(email)!!
        val withdrawal = user.transactions.last { it.type == "withdrawal" }
        assertEquals(BigDecimal("150.00"), withdrawal.amount.setScale(2))
        assertEquals(BigDecimal("2350.00"), user.wallet!!.balance.setScale(2))
        assertEquals(mapOf("holderName" to "Ada Trader", "accountNumber" to "GB29NWBK6016"),
            user.data.getAsJsonObject("withdrawal${withdrawal.id}").getAsJsonArray("payoutFields").associate {
                it.asJsonObject["key"].asString to it.asJsonObject["value"].asString
            })
    }

    /** The newer flow up to its confirmation: 150 to the "one" method, with its two details typed. */
    private fun openConfirmationOfOne(): MainActivity {
        val main = openMethods("150")
        tagged(main, "method_one")!!.config[SemanticsActions.OnClick].action!!.invoke()
        StartProgram.idle()
        val continueUntil = { shown: () -> Boolean -> shown() || false.also { StartProgram.click(main.window.decorView, "continueButton") } }
        waitUntil(main, "details") { continueUntil { main.shown() is DetailsFragment && tagged(main, "field_accountNumber") != null } }
        for ((key, text) in listOf("holderName" to "Ada Trader", "accountNumber" to "GB29NWBK6016")) {
            tagged(main, "field_$key")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            StartProgram.idle()
        }
        waitUntil(main, "confirmation") { continueUntil { main.shown() is FlowConfirmationFragment && tagged(main, "confirmationAmount") != null } }
        return main
    }

    @Test
    fun aProfileWithASecondFactorConfirmsItsWithdrawalOnTheMfaPageFirstAndItsCodeSendsIt() {
        Server.state.userByEmail(email)!!.mfaCode = "123456"
        val main = openConfirmationOfOne()
        StartProgram.click(main.window.decorView, "Confirm")
        waitUntil(main, "mfa page") { main.shown() is MfaFragment && tagged(main, "mfaCode") != null }
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
        // The server checks the code: a wrong one is the page's own message, and nothing is withdrawn.
        tagged(main, "mfaCode")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("000000"))
        StartProgram.idle()
        StartProgram.click(main.window.decorView, "confirm")
        val refused = main.getString(ResourceIds.mfaValidationError)
        waitUntil(main, "wrong code") { roots(main.window.decorView); refused in StartProgram.visibleTexts(main.window.decorView) }
        assertTrue(main.shown() is MfaFragment)
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
        tagged(main, "mfaCode")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123456"))
        StartProgram.idle()
        // The accepted code is the page's SUCCESS, on which the confirmation requests the withdrawal.
        StartProgram.click(main.window.decorView, "confirm")
        waitUntil(main, "success") { main.shown() is NewerSuccessFragment && tagged(main, "successAmount") != null }
        val withdrawal = Server.state.userByEmail(email)!!.transactions.last { it.type == "withdrawal" }
        assertEquals(BigDecimal("150.00"), withdrawal.amount.setScale(2))
    }

    @Test
    fun aPayoutThatTheServerRefusesOpensTheRejectedScreenWithItsReasonAndTryAgainOpensTheFundsStep() {
        val main = openConfirmationOfOne()
        // Meanwhile the wallet was spent down: the server refuses the payout.
        Server.state.userByEmail(email)!!.wallet!!.balance = BigDecimal("100")
        StartProgram.click(main.window.decorView, "Confirm")
        waitUntil(main, "rejected") { main.shown() is NewerRejectedFragment && tagged(main, "rejectedReason") != null }
        // The server's refusal reads as the built screens show a server error.
        assertEquals(main.getString(ResourceIds.serverError), tagged(main, "rejectedReason")!!.config[SemanticsProperties.Text].joinToString { it.text })
        assertTrue(Server.state.userByEmail(email)!!.transactions.none { it.type == "withdrawal" })
        StartProgram.click(main.window.decorView, "Try again")
        waitUntil(main, "funds step") { main.shown() is FundsFragment }
    }
    @Test
    fun aRefusedAmountLeadsToTheProvidersScreenWhichListsTheServersPayoutProvidersAndItsActionOpensTheDepositMethods() {
        val main = openFunds()
        tagged(main, "amount")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3000"))
        StartProgram.idle()
        // The amount above the wallet is refused; the step's link leads to the providers and what each asks for.
        StartProgram.click(main.window.decorView, "withdrawalAccountDoesNotQualify")
        // Each provider is named by the server's payment-provider configuration.
        waitUntil(main, "providers") { main.shown() is ProvidersFragment && tagged(main, "provider_One") != null }
        // The wallet's account does not qualify for a better status: its action is another way to fund the account.
        StartProgram.click(main.window.decorView, "withdrawalChangeVariant")
        waitUntil(main, "deposit methods") { main.shown() is unnamed.DepositMethodsFragment }
    }

    @Test
    fun aZeroWalletWhoseProvidersFailToLoadGetsTheZeroBalanceViewWhoseActionOpensTheDeposit() {
        val user = Server.state.userByEmail(email)!!
        user.wallet!!.balance = BigDecimal.ZERO
        // The newer Home's wallet section loads the wallet, its balance zero; then the server holds it no more.
        val main = openNewerHome()
        val wallet = user.wallet!!
        user.accounts -= wallet
        main.router.navigateTo(FragmentScreen("WithdrawalProviders") {
            ProvidersFragment().apply { arguments = bundleOf("withdrawal_providers_data" to unnamed.GetWithdrawProviders()) }
        })
        // The providers fail to load and the wallet holds nothing: the header's action is another way to fund the account.
        waitUntil(main, "zero-balance view") { main.shown() is ProvidersFragment && "withdrawalChangeVariant" in StartProgram.visibleTexts(main.window.decorView) }
        // With the wallet back on the server, the action opens the deposit, whose first step for a wallet with nothing in it
        // is its currency (DepositTest).
        user.accounts += wallet
        StartProgram.click(main.window.decorView, "withdrawalChangeVariant")
        waitUntil(main, "deposit") { main.shown() is currency.ChangeWalletCurrencyFragment }
    }

    @Test
    fun theWithdrawalHomePromptsAProfileThatIsNotVerifiedToOpenItsStatus() {
        val main = openFunds()
        waitUntil(main, "status prompt") { tagged(main, "profileStatusPrompt") != null }
        StartProgram.click(main.window.decorView, "Profile status")
        waitUntil(main, "profile status") { main.shown() is com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment }
    }

    @Test
    fun theWithdrawalHomesPromptIsDismissedWithoutLeavingTheFundsStepAndAVerifiedProfileGetsNone() {
        val main = openFunds()
        waitUntil(main, "status prompt") { tagged(main, "profileStatusPrompt") != null }
        StartProgram.click(main.window.decorView, "Dismiss")
        waitUntil(main, "prompt gone") { tagged(main, "profileStatusPrompt") == null }
        assertTrue(main.shown() is FundsFragment)
        // A profile verified as the wallet counts it (completed) is not prompted (the step opened under its key: the
        // server lets only a "verified" profile withdraw, so the wallet section's Withdraw does not open it for this one).
        Server.state.userByEmail(email)!!.status = "completed"
        main.router.exit()
        StartProgram.idle()
        main.router.navigateTo(FragmentScreen("WithdrawalFundsFragment") { FundsFragment() })
        waitUntil(main, "funds step") { main.shown() is FundsFragment && StartProgram.visibleTexts(main.window.decorView).any { "2500.00" in it } }
        repeat(3) { StartProgram.idle() }
        assertEquals(null, tagged(main, "profileStatusPrompt"))
    }

    @Test
    fun anAmountThatTheServerDoesNotMakeAvailableShowsTheFundsStepsLimitMessage() {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // The newer Home's wallet section hands the step an amount of its own (here above the wallet's 2500).
        val args = unnamed.WithdrawalFundsArgs(unnamed.WithdrawRequest(3000.0, "EUR"), 2)
        main.router.navigateTo(FragmentScreen("WithdrawalFundsFragment") { unnamed.WithdrawalFundsFragment.newInstance(args) })
        fun tagged(tag: String): SemanticsNode? = roots(main.window.decorView).firstNotNullOfOrNull { root ->
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
            find(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        waitUntil(main, "funds step") { tagged("amount") != null }
        tagged("amount")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2800"))
        StartProgram.idle()
        StartProgram.click(main.window.decorView, "Continue")
        waitUntil(main, "limit message") { tagged("amountError") != null }
        assertEquals("amountAboveLimit", tagged("amountError")!!.config[SemanticsProperties.Text].joinToString { it.text })
        assertTrue(main.shown() is FundsFragment)
    }
}
