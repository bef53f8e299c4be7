/*
 * Exercises the payout forms' view models directly, without their screens. graph launches the app
 * so that there is an activity to own the view models, and it builds a ViewModelProvider from the
 * app graph's factory. Each test gets a view model, sends it actions, idles, and then reads
 * currentState or currentViewState. Some tests also collect the events flow into a list to see
 * what the view model reports. The order of actions matters: a form-loaded or set-data action
 * brings the patterns and masks, and any value typed before or after it is checked against the
 * pattern loaded last.
 */
package com.pelmemex.direct.withdrawal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.feature.wallet.withdrawal.chippay.presentation.viewmodel.ChippayWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRub.Action as MonetixRubAction
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRubViewModel
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRubViewState
import com.pelmemex.feature.wallet.withdrawal.one.presentation.viewmodel.OneProviderWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.pagsmile.mex.presentation.component.PagsmileMexWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.pagsmile.pix.presentation.component.PagsmilePixWithdrawalViewModel
import com.pelmemex.core.uikit.textfield.model.BankCodeItem
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.Action as OpenPaydAction
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.Event as OpenPaydEvent
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.OpenPaydWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.OpenPaydWithdrawalViewState.PaymentTypeSegment
import com.pelmemex.feature.wallet.withdrawal.paycord.presentation.component.PaycordWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.paycord.presentation.component.state.PaycordWithdrawalComponentData.Action as PaycordAction
import input.CountryCodeField
import input.InputField
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import unnamed.AccountSelected
import unnamed.ChippayCardNumberChanged
import unnamed.ChippayFormLoaded
import unnamed.FieldsLoaded
import unnamed.FormField
import unnamed.FullNameChanged
import unnamed.PagsmileMexDocumentFilter
import unnamed.PagsmileMexFormLoaded
import unnamed.PagsmilePixFormLoaded
import unnamed.PagsmilePixPhoneChanged
import unnamed.PaymentOption
import unnamed.ProviderOption
import unnamed.ProvidersLoaded

/**
 * The payout forms' view models of the provider confirmation, as the graph creates them for a screen of the running
 * app: what each keeps of the typed details, and its checks.
 */
@RunWith(RobolectricTestRunner::class)
class PayoutFormsTest {

    /** The graph's view-model provider for the screen that the program shows at its start. */
    private fun graph(): ViewModelProvider {
        // Only starts the server if needed, with no reset, because these tests read nothing from
        // its data.
        Server.ensureRunning()
        val screen = StartProgram.launch().last { !it.isFinishing } as ComponentActivity
        // ViewModelProvider keys by class within the activity's store. One provider therefore
        // gives two view models of different classes, as the document test uses, and the same
        // instance again on a repeated get.
        return ViewModelProvider(screen, appGraph().metroViewModelFactory.value)
    }

    @Test
    fun chippayKeepsACardNumberUpToItsMaskAndChecksItAgainstTheLoadedPattern() {
        val viewModel = graph()[ChippayWithdrawalViewModel::class.java]
        // Sixteen digits in dashed groups fill the card mask.
        viewModel.action(ChippayCardNumberChanged("4111-1111-1111-1111"))
        // A seventeenth digit is more than the mask holds: the number stays as it was.
        viewModel.action(ChippayCardNumberChanged("4111-1111-1111-11112"))
        StartProgram.idle()
        assertEquals("4111-1111-1111-1111", viewModel.currentState().cardNumber)

        // Arrives after the number was typed, yet validity is still reported, so loading a pattern
        // re-checks the number already held. The dashed pattern matches "4111-1111-1111-1111".
        viewModel.action(ChippayFormLoaded("Chippay", Regex("\\d{4}(-\\d{4}){3}"), "150", "10", "3000"))
        StartProgram.idle()
        assertTrue(viewModel.currentState().isCardNumberValid)
        assertEquals("Chippay", viewModel.currentViewState().title)
        // The pattern \d{16} allows no dashes, so the same dashed number no longer matches once
        // this pattern is loaded.
        viewModel.action(ChippayFormLoaded("Chippay", Regex("\\d{16}"), "150", "10", "3000"))
        StartProgram.idle()
        assertFalse(viewModel.currentState().isCardNumberValid)
    }

    @Test
    fun chippayChecksACardNumberTypedAfterTheFormLoadedAgainstItsPattern() {
        val viewModel = graph()[ChippayWithdrawalViewModel::class.java]
        // No idle comes between the two actions, so the number is checked against a pattern that
        // was only queued, not yet applied.
        viewModel.action(ChippayFormLoaded("Chippay", Regex("\\d{4}(-\\d{4}){3}"), "150", "10", "3000"))
        viewModel.action(ChippayCardNumberChanged("4111-1111-1111-1111"))
        StartProgram.idle()
        assertTrue(viewModel.currentState().isCardNumberValid)
        // Only eight digits are in two groups, which is short of the four groups the pattern
        // needs.
        viewModel.action(ChippayCardNumberChanged("4111-1111"))
        StartProgram.idle()
        assertFalse(viewModel.currentState().isCardNumberValid)
    }

    @Test
    fun oneFillsTheChosenSavedAccountsFieldsAndChecksTheTypedName() {
        val viewModel = graph()[OneProviderWithdrawalViewModel::class.java]
        val events = mutableListOf<Component.Event>()
        // viewModelScope runs on Dispatchers.Main.immediate, so collection starts at once and
        // catches the events of the first load below.
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        // The fields are keyed by account id. Each account carries its name, branch code, bank
        // code and bank name.
        val fields = mapOf(
            "acc1" to listOf(FormField("fullNameInKatakana", "ヤマダ タロウ"), FormField("branch_code", "001"), FormField("bankCode", "b1"), FormField("bankName", "Mizuho")),
            "acc2" to listOf(FormField("fullNameInKatakana", "スズキ ハナコ"), FormField("branch_code", "205"), FormField("bankCode", "b2"), FormField("bankName", "MUFG")),
        )
        val banks = listOf(ProviderOption("b1", "Mizuho"), ProviderOption("b2", "MUFG"))
        // No account is marked: the first is taken.
        viewModel.action(ProvidersLoaded(listOf(ProviderOption("acc1", "1234567"), ProviderOption("acc2", "7654321")), fields, banks))
        StartProgram.idle()
        assertEquals("acc1", viewModel.currentState().accountId)
        assertEquals("ヤマダ タロウ", viewModel.currentViewState().fullName.value)

        viewModel.action(AccountSelected("acc2"))
        StartProgram.idle()
        val form = viewModel.currentViewState()
        // Here the view state's banks list holds the account options; only the chosen one is
        // marked.
        assertEquals(listOf("acc2"), form.banks.filter { it.isSelected }.map { it.id })
        assertEquals("スズキ ハナコ", form.fullName.value)
        assertEquals("205", form.jaBranchCode.value)
        // The bank name comes from the chosen account's bankName field.
        assertEquals("MUFG", form.bankName)
        assertEquals("7654321", form.accountNumber.value)
        // Each choice of account, the first made by default and then the one picked, reports
        // FieldsLoaded once, in that order.
        assertEquals(listOf(FieldsLoaded("acc1"), FieldsLoaded("acc2")), events.filterIsInstance<FieldsLoaded>())

        // A name left blank fails its check.
        viewModel.action(FullNameChanged(" "))
        StartProgram.idle()
        assertFalse(viewModel.currentViewState().fullName.isValid)
        // A blank or space-only name is invalid in both the internal state and the view state.
        assertFalse(viewModel.currentState().fullName.isValid)
    }

    @Test
    fun pagsmileFormsCheckTheTypedNumberOfTheChosenEntryAgainstItsPattern() {
        val graph = graph()
        val mex = graph[PagsmileMexWithdrawalViewModel::class.java]
        // The first is marked and carries an 18-character pattern; the second is unmarked with a
        // 13-character one.
        val curp = PaymentOption("curp", true, PaymentOption.Document(regex = Regex("[A-Z0-9]{18}")))
        val rfc = PaymentOption("rfc", false, PaymentOption.Document(regex = Regex("[A-Z0-9]{13}")))
        mex.action(PagsmileMexFormLoaded(emptyList(), emptyList(), listOf(curp, rfc)))
        // The typed text has 18 upper-case letters and digits, so it matches the first document's
        // pattern.
        mex.action(PagsmileMexDocumentFilter("GODE561231HDFRRN09"))
        StartProgram.idle()
        // Only the chosen document takes the text; it is checked and no longer marked.
        val (typed, other) = mex.currentViewState().documents
        assertEquals(PaymentOption.Document("GODE561231HDFRRN09", true, curp.document!!.regex), typed.document)
        assertFalse(typed.isSelected)
        // The unmarked document is left exactly as it was loaded, still with no value.
        assertEquals(rfc, other)

        val pix = graph[PagsmilePixWithdrawalViewModel::class.java]
        val phone = PaymentOption("phoneNumber", true, PaymentOption.Document(regex = Regex("\\d{11}")))
        // The same option is given as both lists, so the phone field is also the marked one.
        pix.action(PagsmilePixFormLoaded(listOf(phone), listOf(phone)))
        // A phone number written with spaces and dashes is matched without them, and kept as written.
        pix.action(PagsmilePixPhoneChanged("11 98765-4321"))
        StartProgram.idle()
        assertTrue(pix.currentViewState().isPhoneOrEmailField)
        // The digits of "11 98765-4321" are 2+5+4 = 11, matching \d{11} once spaces and dashes are
        // removed, while the stored value keeps them.
        assertEquals(PaymentOption.Document("11 98765-4321", true, phone.document!!.regex), pix.currentViewState().phoneFields.single().document)
        // Loading again resets the field before the shorter number is typed.
        pix.action(PagsmilePixFormLoaded(listOf(phone), listOf(phone)))
        // Only nine digits remain once the dash is removed, so \d{11} fails.
        pix.action(PagsmilePixPhoneChanged("98765-4321"))
        StartProgram.idle()
        assertFalse(pix.currentViewState().phoneFields.single().document!!.valid)
    }

    @Test
    fun pagsmilePixKeepsEveryKeystrokeOfTheChosenPhoneField() {
        val pix = graph()[PagsmilePixWithdrawalViewModel::class.java]
        val phone = PaymentOption("phoneNumber", true, PaymentOption.Document(regex = Regex("\\d{11}")))
        pix.action(PagsmilePixFormLoaded(listOf(phone), listOf(phone)))
        // The field sends its whole text on each keystroke, with no new choice in between.
        pix.action(PagsmilePixPhoneChanged("1"))
        // Each call carries the whole text; the later one must replace the earlier, not add to it.
        pix.action(PagsmilePixPhoneChanged("11"))
        StartProgram.idle()
        assertEquals("11", pix.currentViewState().phoneFields.single().document!!.value)
    }

    @Test
    fun openPaydChecksEachFieldAgainstItsPatternAndReportsTheChosenAccountOfTheChosenPaymentType() {
        val viewModel = graph()[OpenPaydWithdrawalViewModel::class.java]
        val events = mutableListOf<Component.Event>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        fun field(required: Boolean) = InputField("", false, required, "")
        // Each segment marks one account in advance; the first segment's preselected account is
        // reported on load.
        val sepa = PaymentTypeSegment.Sepa(persistentListOf(BankCodeItem("sepa1", true), BankCodeItem("sepa2")))
        val swift = PaymentTypeSegment.Swift(persistentListOf(BankCodeItem("swift1", true)))
        // The fields come in with their patterns in pairs, followed by two lists, the second being
        // the payment-type segments.
        viewModel.action(OpenPaydAction.SetOpenPaydData(
            field(true), Regex("[A-Za-z ]+"), field(true), Regex("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}"), field(false), Regex("\\d+"),
            field(false), Regex("[A-Z]{6}[A-Z0-9]{2,5}"), field(true), Regex(".+"), persistentListOf(), persistentListOf(sepa, swift),
        ))
        viewModel.action(OpenPaydAction.ChangePaymentAccount(BankCodeItem("sepa2")))
        // Switching to segment 1 reports that segment's marked account, which is the third event
        // expected below.
        viewModel.action(OpenPaydAction.ChangePaymentTypeSegment(1))
        // The space after "DE89" breaks [A-Z]{2}\d{2}[A-Z0-9]{11,30}, so this required IBAN is
        // invalid.
        viewModel.action(OpenPaydAction.SetIban("DE89 3704"))
        // The BIC field is optional, so it is valid while blank.
        viewModel.action(OpenPaydAction.SetBic(""))
        StartProgram.idle()
        // The preselected account, the one picked, then the one that the other payment type holds.
        assertEquals(listOf("sepa1", "sepa2", "swift1"), events.filterIsInstance<OpenPaydEvent.ChangePaymentAccount>().map { it.id })
        // A required field must match; an optional one may stay blank, but not hold a wrong value.
        assertFalse(viewModel.currentViewState().iban.isValid)
        assertTrue(viewModel.currentViewState().bic.isValid)
        viewModel.action(OpenPaydAction.SetIban("DE89370400440532013000"))
        // Four letters fall short of the six that [A-Z]{6}[A-Z0-9]{2,5} needs, and an optional
        // field with a value must still match.
        viewModel.action(OpenPaydAction.SetBic("DEUT"))
        StartProgram.idle()
        assertTrue(viewModel.currentViewState().iban.isValid)
        assertFalse(viewModel.currentViewState().bic.isValid)
    }

    @Test
    fun monetixRubChecksTheNamesAgainstTheLoadedPatternsAndMarksTheChosenBankOnly() {
        val viewModel = graph()[MonetixRubViewModel::class.java]
        fun field(required: Boolean, placeHolder: String = "") = InputField("", false, required, placeHolder)
        // The third field's placeholder "916 123 45 67" sets the phone length to ten digits; the
        // five patterns follow the bank list.
        viewModel.action(MonetixRubAction.SetMonetixRubData(
            field(true), CountryCodeField("RU", ""), field(true, "916 123 45 67"), field(true), field(true), field(false),
            persistentListOf(BankCodeItem("Sberbank"), BankCodeItem("T-Bank")),
            Regex("\\d{20}"), Regex("9\\d{9}"), Regex("[A-Za-z]{2,}"), Regex("[A-Za-z]{2,}"), Regex("[A-Za-z]{2,}"),
        ))
        // Choosing the second bank marks it alone and clears the rest.
        viewModel.action(MonetixRubAction.SetBankName(BankCodeItem("T-Bank")))
        // A single letter fails [A-Za-z]{2,}.
        viewModel.action(MonetixRubAction.SetFirstName("I"))
        viewModel.action(MonetixRubAction.SetMiddleName(""))
        viewModel.action(MonetixRubAction.SetPhoneNumber("916 123 45 67"))
        // A digit more than the placeholder shows is dropped.
        viewModel.action(MonetixRubAction.SetPhoneNumber("916 123 45 678"))
        StartProgram.idle()
        val bank = viewModel.currentViewState().payoutTypeList.selectedSegment as MonetixRubViewState.PayoutType.BankPayoutType
        assertEquals(listOf(false, true), bank.bankName.map { it.isSelected })
        // A required name must match; an optional one may stay blank.
        assertFalse(bank.firstName.isValid)
        assertTrue(bank.middleName.isValid)
        // The digits 9161234567 are ten and start with 9, so 9\d{9} matches and the field is
        // valid.
        assertEquals(InputField("916 123 45 67", true, true, "916 123 45 67"), bank.phoneNumber)
        // The account number goes to the account segment only.
        viewModel.action(MonetixRubAction.SetAccountNumber("40817810099910004312"))
        viewModel.action(MonetixRubAction.ChangePayoutTypeSegment(1))
        StartProgram.idle()
        val account = viewModel.currentViewState().payoutTypeList.selectedSegment as MonetixRubViewState.PayoutType.AccountPayoutType
        assertTrue(account.accountNumber.isValid)
    }

    @Test
    fun paycordKeepsAPhoneNumberNoLongerThanItsPlaceholderAndChecksItAgainstThePattern() {
        val viewModel = graph()[PaycordWithdrawalViewModel::class.java]
        // The placeholder has ten digits, which sets the most the phone field keeps.
        val phone = InputField("", false, true, "98765 43210")
        viewModel.action(PaycordAction.SetFields(
            phone, InputField("", false, true, ""), InputField("", false, false, ""), CountryCodeField("IN", ""),
            Regex("[6-9]\\d{4} ?\\d{5}"), Regex("\\d{9,18}"), Regex("[A-Z]{4}0[A-Z0-9]{6}"),
        ))
        // Starts with 1, so [6-9]\d{4} ?\d{5} fails.
        viewModel.action(PaycordAction.SetPhoneNumber("12345 67890"))
        StartProgram.idle()
        assertFalse(viewModel.currentViewState().phoneNumberState.isValid)
        viewModel.action(PaycordAction.SetPhoneNumber("98765 43210"))
        // An eleventh digit is more than the placeholder shows: the number stays as it was.
        viewModel.action(PaycordAction.SetPhoneNumber("98765 432101"))
        StartProgram.idle()
        // The kept ten-digit number starts with 9 and has the optional space, so it matches and is
        // valid.
        assertEquals(InputField("98765 43210", true, true, "98765 43210"), viewModel.currentViewState().phoneNumberState)
    }
}
