/*
 * Builds the screen model LocalAgentInfo from a payment provider entity. Most text values come
 * from the entity's fieldData entries, looked up by fixed keys. Limits and currency come from the
 * first currency setting, and the label is resolved with the application Context. Missing entries
 * turn into empty strings, empty lists, false or today's date rather than failing.
 */
package app.localagent.mapper

import android.content.Context
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.payment_providers.data.model.CurrencySettingsEntity
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import dateformat.localAgentDateTimeFormatter
import java.time.LocalDate
import javax.inject.Inject

/**
 * Конвертация PaymentProviderEntity -> LocalAgentInfo
 */
class LocalAgentInfoMapper @Inject constructor(
    @ApplicationContext
    private val context: Context,
) {

    fun map(paymentProvider: PaymentProviderEntity): LocalAgentInfo {
        val label = paymentProvider.label(context)
        val icons = paymentProvider.icons
        // Option lists keep only non-null option values; a missing key gives an empty list.
        val amountOptions = getFieldOptionValues(paymentProvider, "xtendDepositList1")
        val hint = getFieldDefaultValue(paymentProvider, "xtendDepositHint")
        // With no currency setting, min and max become the text "null" and the currency becomes an
        // empty string.
        val minDeposit = findCurrencySetting(paymentProvider)?.min.toString()
        val maxDeposit = findCurrencySetting(paymentProvider)?.max.toString()
        val currency = findCurrencySetting(paymentProvider)?.currency.orEmpty()
        val transactionAverageTime = getFieldDefaultValue(paymentProvider, "avgProcTime")
        val transactionMaxTime = getFieldDefaultValue(paymentProvider, "maxProcTime")
        val withdrawalOptions = getFieldOptionValues(paymentProvider, "xtendDepositList2")
        val paymentReceiptNeeded = getFieldDefaultValue(
            paymentProvider = paymentProvider,
            key = "isProofOfTransactionNeeded"
        ).toBooleanStrictOrNull() ?: false
        val actualPaymentDate = parseActualPaymentDate(paymentProvider)
        // The provider string is passed on as both the dealer phone number and paymentProvider.
        val dealerPhoneNumber = paymentProvider.provider.orEmpty()
        val dealerFullName = getFieldDefaultValue(paymentProvider, "dealerFullName")
        val dealerLink = getFieldDefaultValue(paymentProvider, "dealerLink")

        return LocalAgentInfo(
            agentName = label,
            iconUrls = icons,
            instructions = amountOptions,
            partnerAccountInstructions = withdrawalOptions,
            hint = hint,
            minDepositAmountLimit = minDeposit,
            maxDepositAmountLimit = maxDeposit,
            currency = currency,
            averageDepositProcessingTime = transactionAverageTime,
            maxDepositProcessingTime = transactionMaxTime,
            isProofOfTransactionNeeded = paymentReceiptNeeded,
            actualPaymentDate = actualPaymentDate,
            paymentProvider = dealerPhoneNumber,
            dealerFullName = dealerFullName,
            dealerLink = dealerLink
        )
    }

    /**
     * Only the first setting is used. An empty list gives null, which each caller handles on its
     * own.
     */
    private fun findCurrencySetting(paymentProvider: PaymentProviderEntity): CurrencySettingsEntity? {
        return paymentProvider.currencySettingEntities.firstOrNull()
    }

    private fun getFieldDefaultValue(
        paymentProvider: PaymentProviderEntity,
        key: String
    ): String {
        // Takes the first fieldData entry whose key matches. A missing entry or a null default
        // gives "".
        return paymentProvider.fieldData
            .find { it.key == key }
            ?.defaultValue
            .orEmpty()
    }

    private fun getFieldOptionValues(
        paymentProvider: PaymentProviderEntity,
        key: String
    ): List<String> {
        return paymentProvider.fieldData
            .find { it.key == key }
            ?.options
            .orEmpty()
            .mapNotNull { it.value }
    }

    /**
     * Parses with localAgentDateTimeFormatter. An empty or badly formatted value falls back to the
     * current date.
     */
    private fun parseActualPaymentDate(paymentProvider: PaymentProviderEntity): LocalDate {
        val rawDate = getFieldDefaultValue(
            paymentProvider = paymentProvider,
            key = "actualPaymentDate"
        )
        return try {
            LocalDate.parse(
                rawDate,
                localAgentDateTimeFormatter
            )
        } catch (e: Exception) {
            LocalDate.now()
        }
    }
}
