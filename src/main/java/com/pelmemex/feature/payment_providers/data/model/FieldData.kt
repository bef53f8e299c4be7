/*
 * Models one input field of a payment-provider form as a Parcelable value and builds it from three
 * GraphQL result shapes: payout fields and payout field values from the withdrawal details query,
 * and field configs from the payment method configs query. Each from factory turns the source type
 * into a form type string, keeps only options that have a key, and sets the default value either
 * from a getDefaultValue overload or straight from the source value. A built instance then maps
 * its key to string resources for a label and a helper text, and the label map depends on
 * paymentProvider.
 */
package com.pelmemex.feature.payment_providers.data.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelmemex.feature.payment_providers.data.PaymentMethodConfigsQuery
import com.pelmemex.feature.payment_providers.data.WithdrawalPayoutDetailsQuery
import app.payments.graphql.WithdrawalPayoutFieldType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.resources2.ResourceIds

/**
 * Immutable description of one form field. The key selects the label and helper resources, type
 * holds one of the TYPE_ strings or a raw config type, and defaultValue is what the form starts
 * with.
 */
@Parcelize
data class FieldData(
    val key: String,
    val name: String?,
    val type: String?,
    val options: List<FieldOptionData>,
    val defaultValue: String?,
    val pattern: String?,
    val required: Boolean,
    val paymentProvider: String?,
): Parcelable {

    /**
     * Looks up the key in the shared helper map. At present only the customer identifier key has a
     * helper text, so every other key returns null.
     */
    @StringRes
    fun helperDisplay(): Int? = helperTypeDisplay[key]

    val isOzowIdentifierField: Boolean
        get() = key == KEY_OZOW_CUSTOMER_IDENTIFIER

    /**
     * Returns null for any key not listed in typeDisplayMap, so callers need their own fallback
     * label. Keys are matched as whole strings; for example, "bankCode:QRCODE" and "bankCode"
     * resolve to different labels.
     */
    @StringRes
    fun typeDisplay(): Int? = typeDisplayMap[key]

    /**
     * Built per instance rather than in the companion because one entry depends on
     * paymentProvider. It is left out of the parcel, so it is rebuilt from paymentProvider when
     * the object is recreated. For example, an accountNumber field gets oneAccountNumberLabel when
     * paymentProvider is "one" and accountNumberLabel for any other value, including null.
     */
    @IgnoredOnParcel
    private val typeDisplayMap: Map<String, Int> = mapOf(
        KEY_ONE_ACCOUNT to ResourceIds.oneAccountLabel,
        KEY_PROVINCE_NAME to ResourceIds.provinceNameLabel,
        KEY_ACCOUNT_NAME to ResourceIds.accountNameLabel,
        KEY_ACCOUNT_NUMBER to if (paymentProvider == "one") {
            ResourceIds.oneAccountNumberLabel
        } else {
            ResourceIds.accountNumberLabel
        },
        KEY_BRANCH_NAME to ResourceIds.branchNameLabel,
        KEY_BANK_BRANCH to ResourceIds.bankBranchLabel,
        KEY_BANK_CODE to ResourceIds.bankCodeLabel,
        KEY_BANK_ACCOUNT to ResourceIds.bankAccountLabel,
        KEY_DOCUMENT_ID to ResourceIds.documentIdLabel,
        KEY_BRANCH to ResourceIds.branchNameLabel,
        KEY_DOCUMENT_TYPE to ResourceIds.documentTypeLabel,
        KEY_BANK_NAME to ResourceIds.bankNameLabel,
        KEY_EMAIL to ResourceIds.emailLabel,
        KEY_BANK_CITY to ResourceIds.bankCityLabel,
        KEY_BANK_PROVINCE to ResourceIds.bankProvinceLabel,
        KEY_PAYER_EMAIL to ResourceIds.payerEmailLabel,
        KEY_PAYMENT_METHOD to ResourceIds.paymentMethodLabel,
        KEY_MOBILE_MONEY to ResourceIds.mobileMoneyLabel,
        KEY_PHONE_NUMBER to ResourceIds.phoneNumberLabel,
        KEY_BC_IB to ResourceIds.bankCodeIbOnlineLabel,
        KEY_BC_ATM to ResourceIds.bankCodeAtmOnlineLabel,
        KEY_BC_NH to ResourceIds.bankCodeNhOfflineLabel,
        KEY_BC_QR to ResourceIds.bankCodeQrCodeLabel,
        KEY_BC_QR_247 to ResourceIds.bankCodeQrCodeLabel,
        KEY_EXPAY_FULL_NAME to ResourceIds.fullNameLabel,
        KEY_EXPAY_PHONE to ResourceIds.phoneLabel,
        KEY_EXPAY_COUNTRY_OF_RESIDENCE to ResourceIds.countryOfResidenceLabel,
        KEY_EXPAY_ACCOUNT_TYPE to ResourceIds.accountTypeLabel,
        KEY_BITPACE_CRYPTOCURRENCY to ResourceIds.cryptoCurrencyLabel,
        KEY_BITPACE_WALLETADDRESS to ResourceIds.walletAddressLabel,
        KEY_PERFECT_MONEY_PAYER_ACCOUNT to ResourceIds.perfectMoneyPayerAccountLabel,
        KEY_OZOW_PIN to ResourceIds.ozowPinLabel,
        KEY_OZOW_CUSTOMER_IDENTIFIER to ResourceIds.customerIdentifierLabel,
        KEY_PIX_KEY to ResourceIds.pixKeyLabel,
        KEY_PIX_CPF_NUMBER to ResourceIds.cpfNumberLabel,
        KEY_PAY_RETAILERS_ID to ResourceIds.personalIdLabel,
        KEY_DOCUMENT_NUMBER to ResourceIds.documentIdLabel,
        KEY_NAME_IN_CHINESE to ResourceIds.nameInChineseLabel,
        KEY_CUSTOMER_ACCOUNT_TYPE to ResourceIds.customerBankAccountTypeLabel,
    )

    companion object {

        private val helperTypeDisplay: Map<String, Int> = mapOf(
            KEY_OZOW_CUSTOMER_IDENTIFIER to ResourceIds.customerIdentifierHelper,
        )

        // Default for a config field. For a select field it is the key of the option when there is
        // exactly one; zero or several options give null. Any other type, including email, uses
        // the config's own value as it is. The check reads the raw data.type, before email is
        // turned into string.
        private fun getDefaultValue(options: List<FieldOptionData>, data: PaymentMethodConfigsQuery.FieldConfig): String? {
            return if (data.type == TYPE_SELECT) {
                // Auto calculate default value for select fields with one option.
                if (options.size == 1) {
                    options.first().key
                } else {
                    null
                }
            } else {
                data.value
            }
        }

        // Builds a field from a payout field of the withdrawal details query. The key falls back
        // to an empty string, and a missing required flag counts as not required.
        fun from(data: WithdrawalPayoutDetailsQuery.PayoutField, paymentProvider: String?): FieldData {
            // The select, bool, int and hidden enum values map to their TYPE_ strings. Every other
            // enum value, including ones unknown to this mapping, becomes a plain string field.
            val type = when (data.type) {
                WithdrawalPayoutFieldType.select -> TYPE_SELECT
                WithdrawalPayoutFieldType.bool -> TYPE_BOOL
                WithdrawalPayoutFieldType.int_ -> TYPE_INT
                WithdrawalPayoutFieldType.hidden -> TYPE_HIDDEN
                else -> TYPE_STRING
            }
            // Options with a null entry or a null key are dropped, so the orEmpty below never
            // yields an empty key. Payout options take their display text from description. A null
            // options list becomes an empty list.
            val options = data.options?.asSequence()
                ?.filter {
                    it?.key != null
                }
                ?.map {
                    FieldOptionData(
                        key = it?.key.orEmpty(),
                        value = it?.description,
                    )
                }
                ?.toList() ?: emptyList()
            return FieldData(
                key = data.key.orEmpty(),
                name = data.name,
                type = type,
                options = options,
                defaultValue = getDefaultValue(options, data, data.value),
                pattern = data.validation,
                required = data.required ?: false,
                paymentProvider = paymentProvider,
            )
        }

        // Default for a payout field. A select field with one remaining option uses that option's
        // key; for example, options [A, null-key] filter down to [A], giving "A". A hidden field
        // keeps the given value, and every other type starts with no default, even if the server
        // sent a value.
        private fun getDefaultValue(
            options: List<FieldOptionData>,
            data: WithdrawalPayoutDetailsQuery.PayoutField,
            value: String?
        ): String? {
            return when (data.type) {
                WithdrawalPayoutFieldType.select -> {
                    // Auto calculate default value for select fields with one option.
                    if (options.size == 1) {
                        options.first().key
                    } else {
                        null
                    }
                }
                WithdrawalPayoutFieldType.hidden -> {
                    value
                }
                else -> {
                    null
                }
            }
        }

        // Builds a field from an already filled payout value. The key doubles as the display name,
        // the type is always string, the field is always required, and the stored value becomes
        // the default.
        fun from(data: WithdrawalPayoutDetailsQuery.FieldValue, paymentProvider: String?): FieldData {
            return FieldData(
                key = data.key.orEmpty(),
                name = data.key,
                type = TYPE_STRING,
                options = emptyList(),
                defaultValue = data.value,
                pattern = null,
                required = true,
                paymentProvider = paymentProvider,
            )
        }

        // Builds a field from a payment method config. Unlike the payout variants, it sets no
        // display name, and paymentProvider cannot be null here.
        fun from(data: PaymentMethodConfigsQuery.FieldConfig, paymentProvider: String): FieldData {
            // Email is the only type renamed, to string. Other types, including null, pass through
            // unchanged rather than being limited to the TYPE_ constants.
            val type = if (data.type == TYPE_EMAIL) {
                TYPE_STRING
            } else {
                data.type
            }
            // Same option filtering as for payout fields, but the display text here comes from the
            // option's value.
            val options = data.options?.asSequence()
                ?.filter {
                    it?.key != null
                }
                ?.map {
                    FieldOptionData(
                        key = it?.key.orEmpty(),
                        value = it?.value,
                    )
                }
                ?.toList() ?: emptyList()
            return FieldData(
                key = data.key.orEmpty(),
                name = null,
                type = type,
                options = options,
                defaultValue = getDefaultValue(options, data),
                pattern = data.pattern,
                required = data.required ?: false,
                paymentProvider = paymentProvider,
            )
        }

        // TYPE_ constants are compared with field types, and KEY_ constants with field keys. Equal
        // strings in the two groups, such as "email", never collide because they are checked
        // against different properties.
        const val TYPE_STRING = "string"
        const val TYPE_INT = "int"
        const val KEY_ONE_ACCOUNT = "oneAccount"
        const val KEY_PROVINCE_NAME = "provinceName"
        const val TYPE_BOOL = "bool"
        const val TYPE_SELECT = "select"
        const val TYPE_HIDDEN = "hidden"
        const val KEY_DOCUMENT_ID = "documentId"
        const val KEY_ACCOUNT_NUMBER = "accountNumber"
        const val KEY_ACCOUNT_NAME = "accountName"
        const val KEY_BRANCH_NAME = "branchName"
        const val KEY_BANK_BRANCH = "bankBranch"
        const val KEY_BANK_CODE = "bankCode"
        private const val TYPE_EMAIL = "email"
        private const val KEY_DOCUMENT_TYPE = "documentType"
        private const val KEY_BANK_NAME = "bankName"
        private const val KEY_BANK_ACCOUNT = "bankAccount"
        const val KEY_EMAIL = "email"
        private const val KEY_BANK_CITY = "bankCity"
        private const val KEY_BANK_PROVINCE = "bankProvince"
        private const val KEY_PAYER_EMAIL = "payerEmail"
        const val KEY_PAYMENT_METHOD = "paymentMethod"
        private const val KEY_MOBILE_MONEY = "mobileMoney"
        const val KEY_PHONE_NUMBER = "phoneNumber"
        // Has the same string as KEY_BANK_CODE, so a field found by either name gets
        // bankCodeLabel.
        const val KEY_XPAY_BANK_CODE = "bankCode"
        const val KEY_BC_IB = "bankCode:IB_ONLINE"
        const val KEY_BC_ATM = "bankCode:ATM_ONLINE"
        const val KEY_BC_NH = "bankCode:NH_OFFLINE"
        const val KEY_BC_QR = "bankCode:QRCODE"
        const val KEY_BC_QR_247 = "bankCode:QRCODE247"
        const val KEY_BRANCH = "branch"
        // Has the same string as KEY_ACCOUNT_NAME and so resolves to accountNameLabel.
        const val KEY_XPAY_ACCOUNT_NAME = "accountName"
        const val KEY_EXPAY_FULL_NAME = "fullName"
        const val KEY_EXPAY_PHONE = "phone"
        const val KEY_EXPAY_COUNTRY_OF_RESIDENCE = "countryOfResidence"
        const val KEY_EXPAY_ACCOUNT_TYPE = "accountType"
        private const val KEY_BITPACE_CRYPTOCURRENCY = "cryptoCurrency"
        const val KEY_BITPACE_WALLETADDRESS = "walletAddress"
        private const val KEY_PERFECT_MONEY_PAYER_ACCOUNT = "perfectMoneyPayerAccount"
        private const val KEY_OZOW_PIN = "ozowPin"
        const val KEY_OZOW_CUSTOMER_IDENTIFIER = "customerIdentifier"
        private const val KEY_PIX_KEY = "pixKey"
        private const val KEY_PIX_CPF_NUMBER = "cpfNumber"
        private const val KEY_PAY_RETAILERS_ID = "personalId"
        private const val KEY_DOCUMENT_NUMBER = "documentNumber"
        private const val KEY_NAME_IN_CHINESE = "nameInChinese"
        private const val KEY_CUSTOMER_ACCOUNT_TYPE = "customerBankAccountType"
    }
}
