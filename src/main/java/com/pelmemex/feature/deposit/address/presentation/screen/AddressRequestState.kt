/*
 * Models the address request screen: hidden, failed on first load, or visible with street, city
 * and postal-code fields, a country and a request-error flag.
 */
package com.pelmemex.feature.deposit.address.presentation.screen

import androidx.annotation.StringRes

sealed interface AddressRequestState {
    data object Hidden : AddressRequestState

    data object InitialRequestFails: AddressRequestState

    data class Visible(
        val street: Field,
        val city: Field,
        val postalCode: Field,
        val country: String,
        val isRequestError: Boolean,
    ) : AddressRequestState {
        data class Field(
            @StringRes val label: Int,
            val value: String,
            val errorMessage: String? = null,
        ){
            /**
             * A whitespace-only value such as "  " fails, as does any field still carrying an
             * error message.
             */
            fun isValid(): Boolean {
                return value.isNotBlank() && errorMessage == null
            }
        }

        fun isDataValid(): Boolean {
            return street.isValid() && city.isValid() && postalCode.isValid()

        }
    }

}
