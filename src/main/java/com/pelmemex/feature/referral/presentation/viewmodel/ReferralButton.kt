/*
 * Defines the buttons the referral screen can show. Each one pairs a string resource for its title
 * with the Referral.Action it stands for.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import androidx.annotation.StringRes
import app.resources2.ResourceIds

sealed interface ReferralButton {
    @get:StringRes
    val titleRes: Int
    val action: Referral.Action

    data object Activate : ReferralButton {
        override val titleRes = ResourceIds.referralActivate
        override val action: Referral.Action = Referral.Action.ActivateClicked
    }

    data object ShareLink : ReferralButton {
        override val titleRes = ResourceIds.referralShareLink
        override val action: Referral.Action = Referral.Action.ShareReferralClicked
    }

    data object StartTrade : ReferralButton {
        override val titleRes = ResourceIds.referralStartTrade
        override val action: Referral.Action = Referral.Action.StartTradingClicked
    }
}
