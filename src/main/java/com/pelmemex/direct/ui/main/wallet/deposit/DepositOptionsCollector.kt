/*
 * Turns loaded payment methods into the first data message for the deposit screen. It waits for
 * the wallet request and keeps only the methods of the view model's current provider. It then
 * picks a currency setting through the view model's default-currency use case and builds dropdown
 * items. Last, it publishes the first method on selectedPaymentMethodFlow and then sends
 * DataLoadedMsg through viewModel.msg.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import mapping.mapPaymentMethodsToCardPaymentsIqDropdownItems
import util.equalsIgnoresCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.presentation.model.CurrencySettingsUi
import com.pelmemex.feature.payment_providers.presentation.model.CurrencySettingsUitoDomain
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Deferred

class DepositOptionsCollector (
	private val deferred: Deferred<Outcome<Wallet, RemoteError<ProfileError>>>,
    private val viewModel: DepositViewModel,
    private val info: ProfileInfo
) {
    suspend operator fun invoke(pair: Pair<Set<TransferAccount>, List<PaymentMethod>>) {

        val pms = pair.second
        val outcome = deferred.await()
        // A failed wallet outcome is not reported here; it only leaves wallet null and the account
        // currency empty.
        val wallet = if (outcome is Outcome.Success) outcome.data else null
		// Methods from other providers are dropped, so when none match there is no selected method
		// and the dropdown holds only the footer mapper's output.
		val filteredPms = pms.filter {
			it.provider == viewModel.paymentProviderUi.provider
		}.toImmutableList()
		val walletCurrency = wallet?.currency ?: ""
		val providerCurrencyConfig = viewModel.paymentProviderUi.currencySettings
		val providerDefaultTradingCurrency = viewModel.paymentProviderUi.defaultCurrency
		val defaultCurrencySetting = viewModel.defaultCurrencySettingUseCase(
			providerDefaultTradingCurrency = providerDefaultTradingCurrency,
			walletCurrency = walletCurrency,
			currencies = providerCurrencyConfig.map { it.currency }
		)
		// With no setting matching the chosen default currency, CurrencySettingsUi.empty() is used
		// instead.
		val currencySettings = providerCurrencyConfig.firstOrNull {
			it.currency.equalsIgnoresCase(defaultCurrencySetting)
		} ?: CurrencySettingsUi.empty()
		// Payment method items followed by the provider's footer item
		val dropdownItems = (filteredPms
			.mapPaymentMethodsToCardPaymentsIqDropdownItems(0) +
				viewModel.paymentProviderFooterMapper.map(viewModel.paymentProviderUi.provider.orEmpty()))
			.toImmutableList()
		// Both take index 0 with getOrNull, so an empty list gives null rather than an exception.
		val selectedMethod = filteredPms.getOrNull(0)
		val selectedItem = dropdownItems.getOrNull(0)
		// The flow is updated before the message is dispatched.
		viewModel.selectedPaymentMethodFlow.value = selectedMethod
		viewModel.msg(action = {
			DepositTea.Msg.DataLoadedMsg(
				wallet = wallet,
				profileInfo = info,
				paymentMethods = filteredPms,
				paymentMethod = selectedMethod,
				accountCurrency = walletCurrency,
				currencySettings = CurrencySettingsUitoDomain(currencySettings),
				dropdownItems = dropdownItems,
				selectedDropdownItem = selectedItem,
				state = DepositTea.State.BillingInfo(
					CurrencySettings.empty(),
					info.street,
					info.city,
					info.postcode
				)
			)
		})
    }
}
