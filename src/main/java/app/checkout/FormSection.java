/*
 * Lists three form section constants: billing address, card information and UNKNOWN.
 */
package app.checkout;

public enum FormSection {
    BILLING_ADDRESS, CARD_INFORMATION, UNKNOWN
}
