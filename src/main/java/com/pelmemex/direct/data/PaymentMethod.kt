/*
 * Turns saved payment accounts from two query result types into a sealed set of PaymentMethod
 * values, with one subtype for each provider key. For card-like accounts of type PaymentAccount2,
 * filter decides whether an account is usable and map builds the matching subtype. The second map
 * picks the first active, token-bearing account of type AccountsPaymentAccount for a given
 * PaymentProvider and builds a QR or Touch 'n Go method from it. Each subtype sets its provider
 * and displayName in its constructor, outside the primary constructor. Because they are marked
 * IgnoredOnParcel, they are rebuilt when a Parcel is read rather than written to it.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import androidx.annotation.StringRes
import app.datetime.isAfterNow
import app.resources2.ResourceIds
import app.util.AppLogger
import app.util.JsonSupport
import app.util3.EMPTY
import util.equalsIgnoresCase
import com.pelmemex.direct.PaymentAccountsQuery.AccountsPaymentAccount
import com.pelmemex.direct.temp_base.TransferAccountsQuery.PaymentAccount2
import com.pelmemex.feature.deposit.common.presentation.model.SubmitFormFieldExtended
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import com.pelmemex.feature.payment_providers.data.model.paymentProviderDomainToData
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import kotlinx.serialization.SerializationException
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

sealed class PaymentMethod : Parcelable {
    abstract val id: String

    abstract val provider: String
    abstract val displayName: String

    /**
     * Keeps at most the last four characters, so "4111111111111111" gives "**** 1111" and "12"
     * gives "**** 12". A null receiver is put into the template as the text "null".
     */
    internal fun String?.configureUserCardNumber(): String {
        return "**** ${this?.takeLast(4)}"
    }

    @Parcelize
    data class Primer(
        override val id: String,
        val number: String?,
        val expiryDate: Date?,
    ) : PaymentMethod() {
        /**
         * These values are not in the primary constructor, so the generated equals, hashCode and
         * copy ignore them.
         */
        @IgnoredOnParcel
        override val provider: String = "primer"
        @IgnoredOnParcel
        override val displayName: String = number.configureUserCardNumber()
    }

    @Parcelize
    data class Stripe(
        override val id: String,
        val stripePaymentMethodId: String,
        val number: String?,
        val expiryDate: Date?,
    ) : PaymentMethod() {
        @IgnoredOnParcel
        override val provider: String = "stripe"
        @IgnoredOnParcel
        override val displayName: String = number.configureUserCardNumber()
    }

    /**
     * The provider is a constructor value here because map builds this type for both "neomooniq"
     * and "paymentsiq". That means it is parcelled and takes part in equality.
     */
    @Parcelize
    data class PaymentsIq(
        override val id: String,
        override val provider: String,
        val number: String?,
    ) : PaymentMethod() {
        @IgnoredOnParcel
        override val displayName: String = number.configureUserCardNumber()
    }

    @Parcelize
    data class One(
        override val id: String,
        val reference: String,
    ) : PaymentMethod() {
        @IgnoredOnParcel
        override val provider: String = "one"
        @IgnoredOnParcel
        override val displayName: String = reference
    }

    /**
     * Groups the QR-based methods, which carry the deposit amount, the currency and a token taken
     * from the account fields.
     */
    sealed class QrCode : PaymentMethod() {
        abstract val paymentProvider: PaymentProviderEntity
        abstract val depositAmount: BigDecimal
        abstract val currency: String
        /**
         * A string resource id. map always fills it with direct_deposit_pix_disclaimer.
         */
        abstract val disclaimerText: Int
        abstract val token: String

        @Parcelize
        data class Pix(
            override val id: String,
            override val paymentProvider: PaymentProviderEntity,
            override val depositAmount: BigDecimal,
            override val currency: String,
            @StringRes override val disclaimerText: Int,
            override val token: String,
        ) : QrCode() {
            @IgnoredOnParcel
            override val provider: String = "monetix_pix"
            @IgnoredOnParcel
            override val displayName: String = String.EMPTY
        }
    }

    /**
     * The form field is decoded from the JSON text held in the account's "fields" entry.
     */
    @Parcelize
    data class TouchNGo(
        override val id: String,
        val submitFormFieldExtended: SubmitFormFieldExtended,
    ) : PaymentMethod() {
        @IgnoredOnParcel
        override val provider: String = "monetix_touch_and_go"
        @IgnoredOnParcel
        override val displayName: String = String.EMPTY
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"

        private const val STATUS_ACTIVE = "active"

        private const val KEY_PAYMENT_TYPE = "paymentType"
        private const val KEY_PAYMENTS_IQ_EXPIRY_DATE = "paymentIqExpiryDate"
        private const val KEY_STRIPE_ID = "stripePaymentMethodId"
        private const val KEY_STRIPE_REUSABLE = "isReusableForDeposit"

        private const val FIELDS_BOOLEAN_VALUE = "true"

        //Monetix
        private const val FIELDS_TOKEN_KEY = "token"
        private const val FIELDS_TOUCH_N_GO_FIELDS_KEY = "fields"

        /**
         * A missing expiry date counts as not expired. A date that fails here with
         * IllegalArgumentException or ParseException counts as expired.
         */
        private fun isExpiryDateAfterNow(expiryDate: String?): Boolean {
            if (expiryDate == null) return true
            return try {
                // A new SimpleDateFormat is created on each call, so no formatter instance is
                // shared between calls. A value such as "2030-01-31" is parsed as midnight of that
                // day in the default time zone. requireNotNull turns a null parse result into an
                // IllegalArgumentException, which is caught below.
                val atomicDate = isAfterNow(requireNotNull(SimpleDateFormat(DATE_FORMAT).parse(expiryDate)))
                atomicDate
            } catch (e: IllegalArgumentException) {
                AppLogger.e(e)
                false
            } catch (e: ParseException) {
                AppLogger.e(e)
                false
            }
        }

        /**
         * An account passes only if it has a known provider key and meets that provider's rules.
         * Any other key, including null, gives false.
         */
        fun filter(account: PaymentAccount2): Boolean {
            val expiryDate = account.expiryDate
            val isActivePaymentAccount = account.status == STATUS_ACTIVE
            return when (account.paymentProvider) {
                "primer" -> isActivePaymentAccount && isExpiryDateAfterNow(expiryDate)
                "stripe" -> {
                    // A null field list counts as missing. The key and the "true" value must match
                    // exactly, with case.
                    val hasStripeReusableField =
                        account.fields?.any { it?.key == KEY_STRIPE_REUSABLE && it.value == FIELDS_BOOLEAN_VALUE } ?: false
                    hasStripeReusableField && isActivePaymentAccount && isExpiryDateAfterNow(expiryDate)
                }
                "one" -> {
                    // Unlike the Stripe check, both the key and the value are compared without
                    // regard to case.
                    val isPaymentTypeOne =
                        account.fields?.any { it?.key.equalsIgnoresCase(KEY_PAYMENT_TYPE) && it?.value.equalsIgnoresCase("one") } ?: false
                    isActivePaymentAccount && isPaymentTypeOne
                }

                "neomooniq", "paymentsiq" -> {
                    // For these providers the expiry comes only from the fields entry and never
                    // from account.expiryDate.
                    val expirationDate = account.fields?.find { it?.key == KEY_PAYMENTS_IQ_EXPIRY_DATE }?.value
                    isActivePaymentAccount && isExpiryDateAfterNow(expirationDate)
                }

                else -> false
            }
        }

        /**
         * Returns null when the id or the provider is missing or the provider is unknown. For
         * primer, stripe and one, this function does not check status or expiry; those checks are
         * in filter. The PaymentsIq branch repeats filter's checks itself.
         */
        fun map(account: PaymentAccount2): PaymentMethod? {
            val depositId = account.id ?: return null
            val provider = account.paymentProvider ?: return null

            // The date is parsed for every provider, but only the Primer and Stripe results use
            // it.
            val date = getParsedExpiryDate(account)

            return when (provider) {
                "primer" -> {
                    Primer(
                        id = depositId,
                        number = account.reference,
                        expiryDate = date
                    )
                }

                "stripe" -> {
                    // A Stripe account without a stripePaymentMethodId field gives null instead of
                    // a Stripe value.
                    val stripeId = account.fields?.find { it?.key == KEY_STRIPE_ID }?.value ?: return null
                    Stripe(
                        id = depositId,
                        stripePaymentMethodId = stripeId,
                        number = account.reference,
                        expiryDate = date
                    )
                }

                "one" -> One(depositId, account.reference.orEmpty())

                "neomooniq", "paymentsiq" -> {
                    val isActive = account.status == STATUS_ACTIVE
                    val expiryDateValue = account.fields?.find { it?.key == KEY_PAYMENTS_IQ_EXPIRY_DATE }?.value
                    if (isActive && isExpiryDateAfterNow(expiryDateValue)) {
                        PaymentsIq(
                            id = depositId,
                            provider = provider,
                            number = account.reference
                        )
                    } else null
                }

                else -> null
            }
        }

        private fun getParsedExpiryDate(deposit: PaymentAccount2): Date? {
            // account.expiryDate comes first, and the paymentIqExpiryDate field is used only when
            // it is null. A date that fails to parse gives null here, while isExpiryDateAfterNow
            // treats the same failure as expired.
            val expiryDate = deposit.expiryDate ?: deposit.fields?.find { it?.key == KEY_PAYMENTS_IQ_EXPIRY_DATE }?.value

            if (expiryDate == null) return null

            return try {
                val parsedExpiryDate = SimpleDateFormat(DATE_FORMAT).parse(expiryDate)
                parsedExpiryDate
            } catch (e: IllegalArgumentException) {
                AppLogger.e(e)
                null
            } catch (e: ParseException) {
                AppLogger.e(e)
                null
            }
        }

        /**
         * The key is first matched without regard to case, but the when below compares exact
         * lowercase strings. For example, "MONETIX_PIX" passes the first check and then reaches
         * else, which returns false.
         */
        private fun isActivePaymentAccountWithToken(
            paymentProviderKey: String?,
            account: AccountsPaymentAccount?,
        ): Boolean {
            if (account == null) return false

            // An account whose field list is null never qualifies.
            val fields = account.fields ?: return false

            if (!paymentProviderKey.equalsIgnoresCase(account.paymentProvider)) return false

            return when (account.paymentProvider) {
                "monetix_pix" -> account.status == STATUS_ACTIVE && fields.any {
                    it?.key == FIELDS_TOKEN_KEY && !it.value.isNullOrEmpty()
                }

                "monetix_touch_and_go" -> account.status == STATUS_ACTIVE && fields.any {
                    it?.key == FIELDS_TOUCH_N_GO_FIELDS_KEY && !it.value.isNullOrEmpty()
                }

                else -> false
            }
        }

        fun map(paymentProvider: PaymentProvider, depositAmount: BigDecimal, accountList: List<AccountsPaymentAccount>, currency: String): PaymentMethod? {
            // The first matching account in list order is used, and any later matches are ignored.
            val deposit = accountList.find { isActivePaymentAccountWithToken(paymentProvider.provider, it) } ?: return null
            val depositId = deposit.id ?: return null

            val depositType = deposit.paymentProvider

            // The field lookups below run again because the check above only showed that a
            // non-empty value exists. A null provider here falls to else.
            return when (depositType) {
                "monetix_pix" -> {
                    val field = deposit.fields ?: return null
                    val tokenField = field.find { it?.key == FIELDS_TOKEN_KEY }?.value ?: return null
                    QrCode.Pix(
                        id = depositId,
                        paymentProvider = paymentProvider.paymentProviderDomainToData(),
                        depositAmount = depositAmount,
                        currency = currency,
                        disclaimerText = ResourceIds.direct_deposit_pix_disclaimer,
                        token = tokenField
                    )
                }

                "monetix_touch_and_go" -> {
                    // The try block only guards the JSON decoding. The early returns inside it
                    // leave the function directly with null.
                    try {
                        val field = deposit.fields ?: return null
                        val fields = field.find { it?.key == FIELDS_TOUCH_N_GO_FIELDS_KEY }?.value ?: return null
                        TouchNGo(
                            id = depositId,
                            submitFormFieldExtended = JsonSupport.defaultJson.decodeFromString(SubmitFormFieldExtended.serializer(), fields)
                        )
                    } catch (e: SerializationException) {
                        // If decoding throws, no payment method is offered.
                        return null
                    }
                }

                else -> null
            }
        }
    }
}
