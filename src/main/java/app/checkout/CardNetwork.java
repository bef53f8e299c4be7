/*
 * Sixteen card network constants with no fields, the last being OTHER.
 */
package app.checkout;

public enum CardNetwork {
  AMEX,
  DANKORT,
  DINERS_CLUB,
  DISCOVER,
  ENROUTE,
  ELO,
  HIPER,
  INTERAC,
  JCB,
  MAESTRO,
  MASTERCARD,
  MIR,
  PRIVATE_LABEL,
  UNIONPAY,
  VISA,
  OTHER;

  CardNetwork() {}
}
