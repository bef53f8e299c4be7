package unnamed

import androidx.lifecycle.SavedStateHandle
import com.google.gson.annotations.SerializedName
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.wallet.withdrawal.payrock.presentation.component.PayrockWithdrawalViewModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * What the Payrock payout form sends to its view model: a field typed (its value is `currency`), or the form's values at its
 * start; the Payrock deposit form's actions (unnamed/PayrockDeposit.kt) are PayrockActions too.
 */
interface PayrockAction : Component.Action

data class BankCodeChanged(val bankCode: String) : PayrockAction
data class BeneficiaryAddressChanged(val currency: String) : PayrockAction
data class BeneficiaryNameChanged(val currency: String) : PayrockAction
data class CityChanged(val currency: String) : PayrockAction
data class CountryChanged(val currency: String) : PayrockAction
data class CurrencyChanged(val currency: String) : PayrockAction
data class DateChanged(val currency: String) : PayrockAction
data class EmailChanged(val currency: String) : PayrockAction
data class IbanChanged(val currency: String) : PayrockAction
data class NoteChanged(val currency: String) : PayrockAction
data class PostalCodeChanged(val currency: String) : PayrockAction
data class ReferenceChanged(val currency: String) : PayrockAction
data class StateChanged(val currency: String) : PayrockAction
data class StreetChanged(val currency: String) : PayrockAction
data class SurnameChanged(val currency: String) : PayrockAction
data class TaxIdChanged(val currency: String) : PayrockAction
data class TitleChanged(val currency: String) : PayrockAction

data class PayrockInitAction(
    val address: String = "", val city: String = "", val postalCode: String = "", val surname: String = "",
    val state: String = "", val date: String = "", val accountNumber: String = "", val beneficiaryName: String = "",
    val bankCode: String = "", val amount: String = "", val country: String = "", val phone: String = "",
    val iban: String = "", val contacts: String = "", val title: String = "", val note: String = "", val taxID: String = "",
) : PayrockAction

/**
 * The Payrock payout's model: the form's values in the order its start action gives them, and which payout dictionaries
 * depend on an element (an element's chosen value filters the dictionaries listed under its id).
 */
data class PayrockWithdrawalState(
    val address: String = "", val city: String = "", val postalCode: String = "", val surname: String = "",
    val state: String = "", val date: String = "", val accountNumber: String = "", val beneficiaryName: String = "",
    val bankCode: String = "", val amount: String = "", val country: String = "", val phone: String = "",
    val iban: String = "", val contacts: String = "", val title: String = "", val note: String = "", val taxID: String = "",
    val street: String = "", val currency: String = "", val reference: String = "",
    // The bank code is the one element whose change the view model sends on; its branches depend on it.
    val fieldDependencies: Map<String, List<String>> = mapOf("bankCode" to listOf("bankBranch")),
) : Component.ModelState {
    /** This state with the field of the form's numbering (that of the view model's field effects, 0-14 and 20-24) set to [value]. */
    fun withField(field: Int, value: String) = when (field) {
        0 -> copy(address = value)
        1 -> copy(phone = value)
        2 -> copy(contacts = value)
        3 -> copy(country = value)
        4 -> copy(iban = value)
        5 -> copy(note = value)
        6 -> copy(taxID = value)
        7 -> copy(street = value)
        8 -> copy(beneficiaryName = value)
        9 -> copy(title = value)
        10 -> copy(amount = value)
        11 -> copy(accountNumber = value)
        12 -> copy(surname = value)
        13 -> copy(city = value)
        14 -> copy(currency = value)
        20 -> copy(date = value)
        21 -> copy(postalCode = value)
        22 -> copy(reference = value)
        23 -> copy(state = value)
        24 -> copy(bankCode = value)
        else -> this
    }
}

/**
 * What the Payrock payout form shows: the bank codes to choose from, the chosen one marked, and the dictionaries that the
 * chosen values loaded, by data uid (the chosen bank's branches).
 */
data class PayrockState(
    val bankCodes: PayoutDictionary? = null,
    val dictionaries: Map<String, PayoutDictionary> = emptyMap(),
) : Component.ViewState

/** The Payrock form's first model (9) and view state (10), which it takes from nothing saved. */
class PayrockInitialValue<T>(private val which: Int) : (SavedStateHandle) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(savedStateHandle: SavedStateHandle): T =
        (if (which == 9) PayrockWithdrawalState() else PayrockState()) as T
}

/** A field typed in the Payrock form: [value] goes into the model's [field]. */
@Suppress("UNUSED_PARAMETER")
fun PayrockFieldEffect(value: String, viewModel: PayrockWithdrawalViewModel, field: Int): (PayrockWithdrawalState) -> PayrockWithdrawalState =
    { it.withField(field, value) }

/** The form was started over with the values of [action]. */
data class ResetEffect(val action: PayrockInitAction, val kind: Int) : Component.Event

/** The payout dictionary [dataUid] that an element's choice loaded: the form shows it in place of the one loaded before. */
@Suppress("UNUSED_PARAMETER")
fun DialogEvent(dataUid: String, dictionary: PayoutDictionary, kind: Int): SingleComponent.ViewChange<PayrockState> =
    object : SingleComponent.ViewChange<PayrockState> {
        override fun apply(view: PayrockState) = view.copy(dictionaries = view.dictionaries + (dataUid to dictionary))
    }

/** Effects that payout forms share. */
object CommonEffects {
    val requestFailed: Component.Event = RequestFailed

    data object RequestFailed : Component.Event
}

/** One entry of a payout dictionary. */
data class DictionaryItemModel(
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("isSelected") val isSelected: Boolean = false,
)

/** A payout dictionary: the entries of one data uid, filtered by the parent elements' values. */
data class PayoutDictionary(@SerializedName("items") val items: List<DictionaryItemModel> = emptyList())

/** The payout dictionaries' REST path on the API host. */
interface PayoutService {
    @GET("payout/dictionaries/{dataUid}")
    suspend fun dictionary(@Path("dataUid") dataUid: String, @QueryMap params: Map<String, String>): PayoutDictionary
}

/** Loads the payout dictionary of a data uid, filtered by [params]; a failed call comes back as its failure. */
class PayoutApi(private val service: PayoutService) {
    suspend fun request(dataUid: String, params: Map<String, String>): SuccessOrFailure<PayoutDictionary, Exception> =
        try {
            Success(service.dictionary(dataUid, params))
        } catch (e: Exception) {
            Failure(e)
        }
}
