package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.di2.AppScreens
import app.redirect.RedirectData
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.temp_feature.deposit.presentation.result.deposit.DepositKotaniPayResultFragment
import com.pelmemex.direct.ui.main.wallet.process.PaymentRedirectActivity
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositField as ArgField
import com.pelmemex.feature.deposit.common.domain.model.SubmitFormField
import com.pelmemex.feature.deposit.common.domain.model.WidgetDepositField
import com.pelmemex.feature.deposit.common.presentation.model.ArgSubmitFormField
import com.pelmemex.feature.deposit.common.presentation.model.ArgWidgetDepositField
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal

// The flexible deposit's redirect step (DepositRedirectViewModel): its state, actions, submit rules, the refusal it
// reads and the screens it opens (the middleware form, the payment page, the KotaniPay result).

typealias Event = Component.Event

/** The amount that the step sends while none is typed. */
object AmountDefaults {
    val DEFAULT: BigDecimal = BigDecimal.ZERO
}

/** The quiet time after the last edit of a form field before the fields are loaded again (ms). */
const val FIELD_UPDATE_DEBOUNCE = 500L

/** The deposit settings as they stand when the submit button is checked. */
class ConfigHolder(val depositConfig: Any)

/** A choice of a field: the title shown and the value sent. */
data class DepositFieldOption(val title: String, val value: String)

/** A field of the method's form, as the server states it: free text, or one of its options. */
data class DepositField(
    val id: String,
    val value: String = "",
    val options: List<DepositFieldOption> = emptyList(),
    val isRequired: Boolean = false,
) {
    fun isValid() = !isRequired || value.isNotEmpty()
}

/** The method that the step pays with. */
data class RedirectPaymentMethod(val id: String?, val requiresVerification: Boolean = false, val isExternal: Boolean = false)

data class DepositRedirectState(
    val paymentMethod: RedirectPaymentMethod,
    val accountId: String = "",
    val amount: BigDecimal? = null,
    val currency: String? = null,
    val isAmountValid: Boolean = false,
    val fields: List<DepositField> = emptyList(),
    val formFields: List<DepositField> = emptyList(),
    val isRedirectHandled: Boolean = false,
    val verificationStatus: VerificationStatus? = null,
) : Component.ModelState, com.pelmemex.core.presentation.component.SingleComponent.InitialView<DepositRedirectViewState> {
    override fun initialView() = DepositRedirectViewState(amount = amount?.toPlainString().orEmpty())
}

data class DepositRedirectViewState(
    val accountName: String = "",
    val amount: String = "",
    val fields: ImmutableList<DepositField> = persistentListOf(),
    val isLoading: Boolean = false,
    val isCalculating: Boolean = false,
    val isSubmitEnabled: Boolean = false,
    val isVerificationDialogVisible: Boolean = false,
) : Component.ViewState

/** What the step opens with: the method, the account it pays into and the amount and currency already chosen. */
class DepositRedirectDependencies(
    val paymentMethod: RedirectPaymentMethod,
    val accountId: String,
    val amount: BigDecimal? = null,
    val currency: String? = null,
) {
    @Suppress("UNUSED_PARAMETER")
    fun toState(strings: StringResolver) = DepositRedirectState(paymentMethod, accountId, amount, currency)
}

/** The step's actions (CloseAction, SubmitAction and DismissAction are the shared ones). */
interface DepositAction : Component.Action
data class FieldChangedAction(val field: DepositField, val value: String) : DepositAction
data object VerifyAction : DepositAction

/** Whether the deposit may be sent, by the method's rule. */
interface SubmitStrategy {
    fun canSubmit(): Boolean
}

class DefaultSubmitStrategy : SubmitStrategy {
    override fun canSubmit() = true
}

/** Luqapay takes no deposit of nothing. */
class LuqapaySubmitStrategy : SubmitStrategy {
    var amount: BigDecimal = AmountDefaults.DEFAULT
    override fun canSubmit() = amount.signum() > 0
}

/** A method that needs verification is sent by a verified account (or one whose status is not known yet). */
class VerificationSubmitStrategy(private val status: VerificationStatus?) : SubmitStrategy {
    override fun canSubmit() = status == null || status == VerificationStatus.Verified || status == VerificationStatus.NotRequired
}

/** The refusals that the step tells apart. */
enum class DepositErrorCode { EmailIsNotRegisteredInPeska, Declined }

/** A refused deposit: its code, the e-mail it concerns, the server's message and the transaction it made (if any). */
class DepositErrorDetails(val code: DepositErrorCode, val email: String?, val message: String?, val transactionId: String?) {
    /** A refusal of a made transaction is told on the decline screen; any other only by its message. */
    fun hasErrorScreen() = transactionId != null
}

/** A refusal as the step reads it: its details, and whether a screen has told it already. */
class DepositApiError<D>(val details: D) {
    var isHandled = false
}

/** What the failure screen says beside the server's message. */
sealed interface DepositErrorInfo
class CustomErrorInfo(val code: DepositErrorCode, val message: String) : DepositErrorInfo
data object GenericErrorInfo : DepositErrorInfo

/** The deposit as analytics records it when its page opens. */
data class DepositAnalyticsEvent(val paymentMethod: String, val amount: Double, val depositAmount: Double, val currency: String)

/** An external method asked to leave the app for its page. */
data class ExternalPaymentEvent(val method: String)

/** Told to the step's listeners when an external method's page is to open. */
data object ExternalRedirect : Component.Event

/** The server's answer to a deposit, and its kind and form fields. */
typealias DepositResponse = Deposit
typealias FormSubmitType = Deposit.Type
typealias FormFieldItem = SubmitFormField
typealias WidgetItem = WidgetDepositField
typealias VerificationFlowCreator = VerificationFlowArgs

fun VerificationFlowStatus.toVerificationFlowArgs() = toFlowParams()

fun <T> List<T>.copyToArrayList(): ArrayList<T> = ArrayList(this)
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
fun multiplyAmounts(a: BigDecimal, b: BigDecimal): BigDecimal = a.multiply(b)

// The started deposit as the redirect step hands it on: DepositResultData(transactionId, accountId, the page's url,
// amount, its USD value, currency, account name).
private fun DepositResultData.redirectData() = RedirectData(merchantId, paymentId, amount, usdAmount, method)

/** The middleware form that posts the deposit's fields ([items]) to the provider's page. */
class PaymentFormCreator(
    private val type: FormSubmitType,
    private val data: DepositResultData,
    private val method: String,
    private val items: ArrayList<*>,
) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment {
        val fields = items.filterIsInstance<ArgField>().map {
            if (type == FormSubmitType.Widget) ArgWidgetDepositField(it.key, it.value) else ArgSubmitFormField(it.key, it.value)
        }
        return AppScreens.MiddlewarePaymentWebViewForm(method, data.redirectData(), fields, type).createFragment(argument)
    }
}

/** The payment page in the app. */
class PaymentProcessCreator(private val data: DepositResultData) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = AppScreens.PaymentProcess(data.redirectData()).createFragment(argument)
}

/** The payment page outside the app (the redirect activity opens it in a browser tab). */
class PaymentRedirectCreator(private val data: DepositResultData) : Creator<Context, Intent> {
    override fun create(argument: Context): Intent =
        Intent(argument, PaymentRedirectActivity::class.java).putExtra("EXTRA_REDIRECT_DATA", data.redirectData())
}

/** KotaniPay's result screen. */
class KotaniPayResultCreator(@Suppress("UNUSED_PARAMETER") isWithdrawal: Boolean) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = DepositKotaniPayResultFragment()
}

/** The method's form fields: those it asks for, and those that follow from the amount and the fields filled in. */
class DepositFieldsSource(
    private val load: suspend (providerId: String) -> List<DepositField>,
) {
    suspend fun getFields(providerId: String): List<DepositField> = load(providerId)

    /** The fields for the amount: the method's fields, with the values already typed kept. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getFormFields(providerId: String, amount: String, currency: String?, fields: ArrayList<DepositField>): List<DepositField> {
        val typed = fields.associate { it.id to it.value }
        return load(providerId).map { field -> typed[field.id]?.let { field.copy(value = it) } ?: field }
    }
}
