/*
 * Fragment that shows OnboardingScreen for an Authority read from its arguments under the key
 * "authority", constructed with needsBottomBarAppearance set to false.
 */
package com.pelmemex.direct.ui.auth.onboarding

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.profile.domain.models.Authority
import unnamed.OnboardingScreen
import unnamed.argument as arg

internal class OnboardingFragment() : ComposableBaseFragment(needsBottomBarAppearance = false) {

    private val authority: Authority by arg("authority")

    @Composable
    override fun ScreenContent() {
        OnboardingScreen(authority = authority)
    }
}
