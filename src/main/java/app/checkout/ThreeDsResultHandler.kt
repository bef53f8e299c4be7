/*
 * Passes the activity itself, plus the challenge's transaction and challenge parameters, to the
 * object returned by activity.a().
 */
package app.checkout

import io.primer.android.threeds.ui.ThreeDsActivity

class ThreeDsResultHandler(val activity: ThreeDsActivity) : (ThreeDsChallenge) -> Unit {

    override fun invoke(challenge: ThreeDsChallenge) {
        activity.a().a(activity, challenge.transaction, challenge.challengeParameters)
    }
}
