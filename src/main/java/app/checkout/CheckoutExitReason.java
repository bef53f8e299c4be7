/*
 * The four ways a checkout can end, from dismissals to success.
 */
package app.checkout;

public enum CheckoutExitReason {
	DISMISSED_BY_CLIENT,
	DISMISSED_BY_USER,
	ERROR,
	EXIT_SUCCESS;
}
