/*
 * Defines the Mastercard card network with the CardRules lengths and code lengths and a BIN range;
 * the no-argument constructor uses minimum BIN "2720" and passes null as the maximum.
 */
package app.checkout;

public final class MastercardCardNetwork extends CardNetwork {

    public MastercardCardNetwork() {
        this("2720", null);
    }

    public MastercardCardNetwork(String mincardBin,
                                 String maxCardBin) {
        super(
                cards.CardTypes.CardGroup.MASTERCARD,
                CardRules.lengths(),
                CardRules.codeLengths(),
                mincardBin,
                maxCardBin
        );
    }
}
