/*
 * Contract event carrying the retrieved customer token response.
 */
package app.checkout

internal data class OnCustomerTokenRetrieved(val customerTokenDataResponse: CustomerTokenDataResponse) : ViewModelContract()
