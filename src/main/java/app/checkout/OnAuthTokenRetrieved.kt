/*
 * View model contract value carrying the retrieved auth token.
 */
package app.checkout

internal data class OnAuthTokenRetrieved(val authToken: String) : ViewModelContract()
