/*
 * Copies a query's IBAN-check result into parcelable app models, with one nested model for each
 * part of the answer.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import com.pelmemex.direct.IBANDetailsQuery
import kotlinx.parcelize.Parcelize

/**
 * Result of an IBAN check. isValid stays null when the server sent none.
 */
@Parcelize
data class IbanDetails(
    val isValid: Boolean?,
    val bankData: BankData?,
    val sepaData: SepaData?,
    val validationData: ValidationData?
) : Parcelable {

    /**
     * Each part maps on its own: a missing SEPA block leaves sepaData null while bankData and
     * validationData can still be set.
     */
    companion object {
        /**
         * A null query result gives an IbanDetails with every field null.
         */
        fun from(details: IBANDetailsQuery.IbanDetailsValue?) = IbanDetails(
            isValid = details?.isValid,
            bankData = BankData.from(details?.bankData),
            sepaData = details?.sepaData?.let {
                // The flags go in by position, so their order must match the SepaData
                // constructor's parameters; a swap would compile yet mislabel them.
                SepaData(
                    it.isSepaCreditTransfer,
                    it.isSepaDirectDebit,
                    it.isSepaSddCore,
                    it.isSepaB2b,
                    it.isSepaCardClearing
                )
            },
            validationData = details?.validationData?.let {
                // The same positional rule holds for the six ValidationData checks.
                ValidationData(
                    it.validCheckDigit,
                    it.validCharacters,
                    it.validAccountDigit,
                    it.validCountry,
                    it.validStructure,
                    it.validLength
                )
            }
        )
    }
}
