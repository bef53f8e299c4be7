/*
 * Turns any broadcast it receives into a Unit event published on ReferralShareEvents.events,
 * whatever its action or extras, so observers of that stream are notified.
 */
package com.pelmemex.direct.referral

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ReferralShareEvents

@AndroidEntryPoint(BroadcastReceiver::class)
class ReferralShareTargetPickedReceiver : Hilt_ReferralShareTargetPickedReceiver() {
    @Inject
    lateinit var referralShareEvents: ReferralShareEvents

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        super.onReceive(context, intent)
        referralShareEvents.events.publish(Unit)
    }
}
