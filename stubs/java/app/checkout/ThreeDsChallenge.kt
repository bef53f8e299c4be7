// Part of the card-checkout SDK that the tree does not hold (not served), written from its caller ThreeDsResultHandler:
// a native 3-D Secure challenge as the challenge screen (ThreeDsActivity) runs it, the 3-D Secure SDK's transaction and
// the challenge's parameters (the issuer's page, the payment's status address and the screen's title).
package app.checkout

import com.albedor.threeds.sdk.api.transaction.Transaction

class ThreeDsChallenge(val transaction: Transaction, val challengeParameters: ChallengeParameters) {
    class ChallengeParameters(val redirectUrl: String, val statusUrl: String, val title: String)
}
