/*
 * Card model bound to one CardNetwork.Type constant, with the CardSpecs number and CVV length
 * rules. The one-argument form leaves the CVV null.
 */
package app.checkout;

import cards.CardNetwork;

public final class JcbCard extends CardNetworkBase {
  public JcbCard(String number) {
    this(number, null);
  }

  public JcbCard(String number, String cvv) {
    super(CardNetwork.Type.JCB, CardSpecs.numberLengths(), CardSpecs.cvvLengths(), number, cvv);
  }
}
