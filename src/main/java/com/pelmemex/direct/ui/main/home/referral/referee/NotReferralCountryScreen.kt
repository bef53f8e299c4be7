package com.pelmemex.direct.ui.main.home.referral.referee

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import com.pelmemex.direct.core.BaseFragment

/**
 * The not-a-referral-country notice for the fragment that hosts it: either button tells the opener
 * that it closed ("referral_country") and leaves, as app.ui.referral.NotReferralCountryFragment does.
 */
@Composable
fun NotReferralCountryScreen(modifier: Modifier = Modifier) {
    val view = LocalView.current
    val close = {
        val router = view.findFragment<BaseFragment>().router
        router.sendResult("referral_country", Any())
        router.exit()
    }
    survey.referral.ui.NotReferralCountryScreen(onPrimaryClick = close, modifier = modifier, onSecondaryClick = close)
}
