/*
 * Declares the data contract of a deposit screen built on the Tea marker types, with no logic of
 * its own. Effect, Msg and Event are sealed, so a when over any of them can be exhaustive. State
 * is one immutable snapshot. Msg cases carry inputs such as amounts, selection indexes, address
 * parts, loaded data and errors. Effect and Event cases carry amounts, currencies, the deposit
 * record, redirect data and payment-method details onward.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import primer.PrimerData
import app.redirect.RedirectData
import app.segmentcontrol.SegmentListUi
import app.util3.EMPTY
import com.pelmemex.core.tea.Tea
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.common.presentation.model.ArgDepositField
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletInfo
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletType
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

interface DepositTea {
    sealed interface Effect : Tea.Effect {
        /**
         * Pairs an amount with both its own currency and the account currency. CurrencyPairEffect
         * below carries the same two currencies without an amount.
         */
        class AmountCurrencyEffect(val amount: BigDecimal, val currency: String, val accountCurrency: String) : Effect
        class CurrencyPairEffect(val currency: String, val accountCurrency: String) : Effect
        class ShowVirtualWalletEffect(val virtualWalletInfo: VirtualWalletInfo) : Effect
        /**
         * Has exactly the fields of SubmitDepositMsg, so a submit message's values map across one
         * to one. Here, though, transactionId and referenceId have no defaults and must be passed.
         */
        class ConfirmDepositEffect(
            val amount: BigDecimal,
            val currency: String,
            val deposit: Deposit,
            val paymentProvider: PaymentProvider,
            val transactionId: String,
            val referenceId: String,
        ) : Effect
    }

    sealed interface Msg : Tea.Msg {
        /**
         * Payload-free cases are data objects with a single instance. Cases with fields are plain
         * classes, so two messages with equal fields still compare unequal and are never
         * deduplicated by equality.
         */
        data object BackClick : Msg
        class AmountChangedMsg(val amount: BigDecimal) : Msg
        class AmountInAccountCurrencyMsg(val amountInAccountCurrency: BigDecimal) : Msg
        class LoadingMsg(val isLoading: Boolean) : Msg
        /**
         * Both this and AutocompleteItemSelectedMsg carry a bare Int position. Nothing here bounds
         * it, so whoever reads it must check it against the list it indexes.
         */
        class SelectIndexMsg(val index: Int) : Msg
        class AutocompleteItemSelectedMsg(val autocompleteItemIndex: Int) : Msg
        class AddressMsg(val city: String, val postcode: String, val street: String) : Msg
        class TitleValueMsg(val title: String, val value: String) : Msg
        class StatusMsg(val status: Int) : Msg
        class CurrencySettingsChangedMsg(val currencySettings: CurrencySettings) : Msg
        class VirtualWalletFieldsMsg(val fields: List<VirtualWalletType>) : Msg
        data object ErrorWalletFields : Msg
        class VirtualWalletUiMsg(val virtualWalletUi: State.VirtualWalletUi) : Msg
        class CurrencySettingsMsg(val currencySettings: CurrencySettings) : Msg
        /**
         * The rate is nullable, matching State.rate, which starts as null.
         */
        class RateMsg(val rate: Rate?) : Msg
        /**
         * Its fields mirror State fields of the same names, so one message can fill a State copy
         * in a single step. profileInfo is non-null here although State allows null before
         * loading.
         */
        class DataLoadedMsg(
            val wallet: Wallet?,
            val profileInfo: ProfileInfo,
            val paymentMethods: ImmutableList<PaymentMethod>,
            val paymentMethod: PaymentMethod?,
            val accountCurrency: String,
            val currencySettings: CurrencySettings,
            val dropdownItems: ImmutableList<SelectableDropdownItem>,
            val selectedDropdownItem: SelectableDropdownItem?,
            val virtualWalletUi: State.VirtualWalletUi?,
        ) : Msg

        /**
         * Both ids default to String.EMPTY, so a caller with no provider ids may omit them. A
         * receiver then cannot tell an omitted id from one explicitly passed as that value.
         */
        class SubmitDepositMsg(
            val deposit: Deposit,
            val amount: BigDecimal,
            val currency: String,
            val paymentProvider: PaymentProvider,
            val transactionId: String = String.EMPTY,
            val referenceId: String = String.EMPTY,
        ) : Msg

        class DepositErrorMsg(
            val depositError: DepositError,
        ) : Msg

        class PaymentMethodSelectedMsg(
            val deposit: Deposit,
            val amount: BigDecimal,
            val paymentMethod: PaymentMethod,
        ) : Msg

        class ThrowableMsg(val throwable: Throwable) : Msg
        data object WebkitCallback : Msg
    }

    sealed interface Event : Tea.Event {
        data object GoBack : Event
        data object WebkitCallback : Event
        class ProviderTransactionEvent(
            val paymentProvider: PaymentProvider,
            val transactionId: String,
            val referenceId: String,
        ) : Event

        /**
         * depositAmount is a Double, unlike the BigDecimal amounts used elsewhere in this
         * contract. The secret may be null.
         */
        class DepositAmountEvent(
            val secret: String?,
            val supportMMC: Boolean,
            val depositAmount: Double,
            val currency: String,
        ) : Event

        class DepositErrorEvent(val depositError: DepositError) : Event
        class RedirectEvent(val redirectData: RedirectData) : Event
        /**
         * Beyond the redirect data, carries the form submit method, the fields to post and the
         * deposit type.
         */
        class RedirectFormEvent(
            val submitFormMethod: String,
            val redirectData: RedirectData,
            val fields: List<ArgDepositField>,
            val depositOutputType: Deposit.Type,
        ) : Event
        /**
         * Outcome events are singletons with no payload; any detail must travel in other events
         * such as DepositErrorEvent.
         */
        data object TopUpWalletFailed : Event
        data object TopUpWalletSuccess : Event
        class StripeCardEvent(val card: PaymentMethod.Stripe, val clientSecret: String) : Event
        class QrCodeEvent(val paymentMethodQrCode: PaymentMethod.QrCode) : Event
        class PrimerDataEvent(val primerData: PrimerData) : Event
        class ShowTextEvent(val text: String) : Event
        class ThrowableEvent(val throwable: Throwable) : Event
        class OpenUrlEvent(val url: String) : Event
    }

    /**
     * Only isLoading and paymentProvider lack defaults, so State(true, provider) is a complete
     * starting state. A null amount means none entered yet, while amountInAccountCurrency starts
     * at BigDecimal.ZERO.
     */
    data class State(
        val isLoading: Boolean,
        val paymentProvider: PaymentProvider,
        val accountCurrency: String = String.EMPTY,
        val currencySettings: CurrencySettings = CurrencySettings.empty(),
        val amount: BigDecimal? = null,
        val isDepositAmountValid: Boolean = false,
        val amountInAccountCurrency: BigDecimal = BigDecimal.ZERO,
        val rate: Rate? = null,
        val profile: Profile? = null,
        val profileInfo: ProfileInfo? = null,
        val wallet: Wallet? = null,
        val paymentMethods: ImmutableList<PaymentMethod> = persistentListOf(),
        val paymentMethod: PaymentMethod? = null,
        val dropdownItems: ImmutableList<SelectableDropdownItem> = persistentListOf(),
        val selectedDropdownItem: SelectableDropdownItem? = null,
        val createDepositError: DepositErrorUi? = null,
        val virtualWalletUi: VirtualWalletUi? = null,
    ) : Tea.State {

        data class DepositErrorUi(val message: String)

        /**
         * street, city and postcode are nullable but have no defaults, so every construction must
         * state them, even as null. The field state starts as Address(false).
         */
        data class VirtualWalletUi(
            val currencySettings: CurrencySettings = CurrencySettings.empty(),
            val street: String?,
            val city: String?,
            val postcode: String?,
            val walletFieldsState: WalletFieldsState = WalletFieldsState.Address(false),
        )

        /**
         * Exactly four cases; only Success holds data, the wallet fields as a segment list.
         */
        sealed interface WalletFieldsState {
            data class Success(
                val walletFields: SegmentListUi<VirtualWalletType>,
            ) : WalletFieldsState

            data object Error : WalletFieldsState
            data object Loading : WalletFieldsState
            data class Address(val isError: Boolean) : WalletFieldsState
        }
    }
}
