/*
 * Describes one payment provider and picks how to show and submit its form from the provider
 * string: whether generic fields or the PaymentsIQ form are shown, which HTTP method submits it,
 * and what label to display. The nested PaymentsIq classes are serializable shapes for a card-form
 * message carrying encrypted card data or per-field errors.
 */
package com.pelmemex.feature.payment_providers.domain.models

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.serialization.SerialName

data class PaymentProvider(
    val key: String,
    val localizedNameKey: String? = null,
    val provider: String? = null,
    val description: String? = null,
    val icons: List<String> = emptyList(),
    val defaultCurrency: String? = null,
    val convertedCurrency: String? = null,
    val fields: List<Field> = emptyList(),
    val currencySettings: List<CurrencySettings> = emptyList(),
    val depositFormIcons: List<String> = emptyList(),
    val paymentType: String? = null,
    val type: ProviderType = ProviderType.NONE
) {

    /**
     * Set once at construction; a null or any other provider name counts as visible if at least
     * one field exists.
     */
    val fieldsVisible = !arrayOf(
        "paymentsiq",
        "neomooniq",
        "openPayd"
    ).contains(provider) && fields.isNotEmpty()

    val paymentsIqVisible = provider == "paymentsiq" || provider == "neomooniq"
    val defaultSubmitFormMethod
        get() =
            if (provider == "monetix_touch_and_go")
                SUBMIT_FORM_METHOD_GET
            else
                SUBMIT_FORM_METHOD_POST

    @SuppressLint("DiscouragedApi")
    fun label(context: Context?): String {
        // Tries the string resource named by localizedNameKey, then description, then key; here an
        // empty description is still returned, unlike the branch below.
        return if (!localizedNameKey.isNullOrEmpty()) {
            context?.packageName?.let {
                val id =
                    context.resources?.getIdentifier(localizedNameKey, "string", it)
                        ?.let { id -> if (id == 0) null else id }
                id?.let { context.getString(it) }
            } ?: description ?: key
        } else
            description.takeIf { !it.isNullOrEmpty() } ?: key
    }

    @kotlinx.serialization.Serializable
    data class PaymentsIq(
        val message: String?,
        val payload: Payload
    ) {
        @kotlinx.serialization.Serializable
        data class Payload(
            val errors: Errors?,
            val encCreditcardNumber: String?,
            val expiryMonth: Int?,
            val expiryYear: Int?,
            val encCvv: String?
        ) {
            @kotlinx.serialization.Serializable
            data class Errors(
                val cardnumber: String?,
                @SerialName("cc-exp")
                val cc_exp: String?,
                val cvc: String?
            ) {
                /**
                 * Joins the non-null error messages one per line, giving an empty string when all
                 * are null.
                 */
                override fun toString(): String =
                    listOfNotNull(cardnumber, cc_exp, cvc).joinToString("\n")
            }
        }
    }

    companion object {
        private const val SUBMIT_FORM_METHOD_POST = "POST"
        private const val SUBMIT_FORM_METHOD_GET = "GET"
    }
}
