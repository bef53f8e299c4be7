/*
 * Lists four alternative payment kinds: KLARNA, APAYA, ASYNC and PROCESSOR_3DS.
 */
package app.checkout;

public enum AlternativePaymentType {
    KLARNA,
    APAYA,
    ASYNC,
    PROCESSOR_3DS
}
