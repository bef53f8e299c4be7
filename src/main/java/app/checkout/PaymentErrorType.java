/*
 * Three payment error categories: default, vault tokenization failure and payment failure.
 */
package app.checkout;

public enum PaymentErrorType {
    DEFAULT,
    VAULT_TOKENIZATION_FAILED,
    PAYMENT_FAILED,
    ;
}
