/*
 * Holds the state for entering tax IDs per country and turns it into submit request details. Each
 * TaxCountry validates and converts itself, and the outer validate() and toRequest() fold those
 * results over countries. The outer toRequest() passes the shared skipReasons list down, so each
 * skipReasonIndex resolves to a reason. Skip choices sit in MutableStateFlow fields that can
 * change without copying the state.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation

import app.resources2.ResourceIds
import app.util3.EMPTY
import country.CountryCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import tax.model.TaxFactorType
import tax.model.TaxIdSkipReason
import tax.model.TaxIdSubmitRequest

data class TaxIdState(
    val isLoading: Boolean = false,
    val isFinished: Boolean = false,
    val checkValidity: Boolean = false,
    val countries: ImmutableList<TaxCountry> = persistentListOf(),
    val skipReasons: ImmutableList<TaxIdSkipReason> = persistentListOf(),
) {
    data class TaxCountry(
        val countryCode: String,
        val countryType: TaxFactorType,
        private val taxIdValidationPattern: ImmutableList<String>,
        val taxId: String = String.EMPTY,
        val isSkipped: MutableStateFlow<Boolean> = MutableStateFlow(false),
        val skipReasonIndex: MutableStateFlow<Int> = MutableStateFlow(0),
    ) {
        /**
         * Set once from countryCode at construction. Because it is declared in the body, it is
         * left out of equals, hashCode and the copy parameters.
         */
        val countryNameRes: Int = CountryCode.findByCountryCode(countryCode).countryNameRes

        /**
         * Regex.matches needs the whole taxId to match. With no patterns, all() is true and any
         * taxId passes.
         */
        fun validate(): Boolean = isSkipped.value
                || taxIdValidationPattern.all { pattern -> Regex(pattern).matches(taxId) }

        /**
         * When the country is skipped, skipReasonIndex must be a valid index into skipReasons, or
         * the lookup throws IndexOutOfBoundsException.
         */
        fun toRequest(skipReasons: List<TaxIdSkipReason>) = TaxIdSubmitRequest.TaxCountryDetails(
            countryCode,
            if (isSkipped.value) null else taxId,
            if (isSkipped.value) skipReasons[skipReasonIndex.value].data else null
        )
    }

    fun validate(): Boolean = countries.all(TaxCountry::validate)

    fun toRequest(): List<TaxIdSubmitRequest.TaxCountryDetails> =
        countries.map { taxInfo -> taxInfo.toRequest(skipReasons) }

    companion object {
        fun toStringRes(skipReason: TaxIdSkipReason) = when (skipReason) {
            TaxIdSkipReason.TAX_IDS_NOT_ISSUED_BY_COUNTRY -> ResourceIds.tax_id_skip_reason_not_issued_by_country
            TaxIdSkipReason.NOT_REQUIRED -> ResourceIds.tax_id_skip_reason_not_required
        }
    }
}
