/*
 * Runs the side effects of the deposit screen and reports each result back as a Msg through onMsg.
 * It looks up exchange rates, converts entered amounts into the account currency, submits the
 * chosen payment method and loads virtual wallet fields. Rates fetched by loadRate go into an
 * in-memory cache that convertAmount also reads. For two different currencies, a conversion
 * produces a message only after that pair's rate has been loaded and cached. Only successful rate
 * outcomes produce a message.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import deposit.GetCurrencyRateUseCase

import payment.PaymentMethodPoller
import payment.providers.GetVirtualWalletFieldsUseCase

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.ui.main.wallet.deposit.DepositTea.Effect
import com.pelmemex.direct.ui.main.wallet.deposit.DepositTea.Event
import com.pelmemex.direct.ui.main.wallet.deposit.DepositTea.Msg
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletInfo

import java.math.BigDecimal

class DepositEffectHandler(
    private val rateRepository: GetCurrencyRateUseCase,
    private val paymentMethodRepository: PaymentMethodPoller,
    private val virtualWalletUseCase: GetVirtualWalletFieldsUseCase
) : ScopedTeaFeatureHolder.EffectHandlerBase<Effect, Msg, Event>(ScopedTeaFeatureHolder.ExecutionScope.FEATURE_HOLDER) {

    // Rates already loaded, keyed by the source and account currency pair
    private val rateCache = mutableMapOf<String, Rate>()

    /**
     * Example: EUR with account currency USD gives the key "EUR/USD". The order matters, so the
     * reverse pair is cached under a separate key.
     */
    private fun rateKey(currency: String, accountCurrency: String): String = "$currency/$accountCurrency"

    /**
     * Each effect variant goes to exactly one helper, and every result is reported through onMsg.
     */
    override suspend fun execute(
        effect: Effect,
        onMsg: ((Msg) -> Unit),
        onEvent: (Event) -> Unit
    ) {
        when (effect) {
            is Effect.CurrencyPairEffect -> {
                loadRate(effect.currency, effect.accountCurrency, onMsg)
            }
            is Effect.AmountCurrencyEffect -> {
                convertAmount(effect.amount, effect.currency, effect.accountCurrency, onMsg)
            }
            is Effect.ConfirmDepositEffect -> {
                submitDeposit(
                    effect.deposit, effect.paymentProvider, effect.amount,
                    effect.currency, effect.transactionId, effect.referenceId, onMsg
                )
            }
            is Effect.ShowVirtualWalletEffect -> {
                loadVirtualWallet(effect.virtualWalletInfo, onMsg)
            }
        }
    }

    /**
     * Equal currencies pass the amount through unchanged. Otherwise the cached rate multiplies it,
     * so 100 at rate 0.9 gives 90.0. If the pair has no cached rate, no message is sent.
     */
    private fun convertAmount(amount: BigDecimal, currency: String, accountCurrency: String, onMsg: (Msg) -> Unit) {
        if (currency == accountCurrency) {
            onMsg(Msg.AmountInAccountCurrencyMsg(amount))
            return
        }
        if (rateCache.containsKey(rateKey(currency, accountCurrency))) {
            val value = rateCache.getValue(rateKey(currency, accountCurrency))
            onMsg(Msg.AmountInAccountCurrencyMsg(amount * value.value))
        }
    }

    private suspend fun loadVirtualWallet(virtualWalletInfo: VirtualWalletInfo, onMsg: (Msg) -> Unit) {
        val outcome = virtualWalletUseCase.invoke(virtualWalletInfo)
        (outcome as? Outcome.Success)?.apply {
            onMsg(Msg.VirtualWalletFieldsMsg(data))
        }
        (outcome as? Outcome.Error)?.apply {
            // Setting the handled flag before sending the message means the same cause yields
            // ErrorWalletFields only once, even if this outcome is seen again.
            if (!cause.isHandled) {
                cause.isHandled = true
                onMsg(Msg.ErrorWalletFields)
            }
        }
    }

    private suspend fun submitDeposit(
        submitDeposit: Deposit,
        provider: PaymentProvider,
        amount: BigDecimal,
        currency: String,
        transactionId: String,
        referenceId: String,
        onMsg: (Msg) -> Unit,
    ) {
        val onError = { it: Throwable ->
            onMsg(Msg.ThrowableMsg(it))
        }
        val onSuccess = { it: PaymentMethod ->
            onMsg(Msg.PaymentMethodSelectedMsg(submitDeposit, amount, it))
        }
        // A successful non-null PaymentMethod becomes PaymentMethodSelectedMsg with the original
        // deposit and amount. A successful null sends nothing, and a failure becomes ThrowableMsg.
        paymentMethodRepository.invoke(
            provider,
            amount,
            currency,
            transactionId,
            referenceId
        ).fold({ it?.let(onSuccess) }, onError)
    }

    /**
     * Equal currencies report a null rate, since no conversion applies. A cached rate is reported
     * directly; otherwise the use case is asked and a successful result is cached.
     */
    private suspend fun loadRate(baseCurrencyCode: String, accountCurrencyCode: String, onMsg: (Msg) -> Unit) {
        if (baseCurrencyCode == accountCurrencyCode) {
            onMsg(Msg.RateMsg(null))
            return
        }
        // Because apply is inline, this return leaves loadRate itself, so a cache hit skips the
        // use case call.
        rateCache[rateKey(baseCurrencyCode, accountCurrencyCode)]?.apply {
            onMsg(Msg.RateMsg(this))
            return
        }
        val outcome = rateRepository.invoke(baseCurrencyCode, accountCurrencyCode)
        (outcome as? Outcome.Success)?.apply {
            // A success with null data is neither cached nor reported, so the next request for
            // this pair asks the use case again.
            val data = this.data ?: return@apply
            rateCache[rateKey(baseCurrencyCode, accountCurrencyCode)] = data
            onMsg(Msg.RateMsg(data))
        }
    }
}
