/*
 * Holds a currency's account details as a list of name and value pairs.
 */
package com.pelmemex.feature.payment_providers.domain.models

data class CompanyAccountDetails(
    val currency: String,
    val items: List<CompanyAccountDetailsItemDomain>
) {
    data class CompanyAccountDetailsItemDomain(val name: String, val value: String)
}
