/*
 * Session state carrying the Klarna payment data for a session that has been created.
 */
package app.checkout

internal data class SessionCreated(val klarnaPaymentData: KlarnaPaymentModel) : SessionState()
