/*
 * Assigns the given ReferralShareEvents to the receiver's field; JvmStatic lets callers invoke it
 * as a plain static method.
 */
package unnamed

import com.pelmemex.direct.referral.ReferralShareTargetPickedReceiver

/**
 * Member injection of ReferralShareTargetPickedReceiver.
 */
object ReferralShareInjector {
    @JvmStatic
    fun injectReferralShareEvents(instance: ReferralShareTargetPickedReceiver, referralShareEvents: ReferralShareEvents) {
        instance.referralShareEvents = referralShareEvents
    }
}
