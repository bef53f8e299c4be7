/*
 * Fragment that shows CapitalLoginRedirectScreen and passes it the redirect URL delegated from its
 * arguments under ARGUMENT_REDIRECT_URL. It is constructed with the top bar flag off and the
 * bottom bar flag on.
 */
package com.pelmemex.direct.ui.auth.capitalloginredirect

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.CapitalLoginRedirectScreen
import unnamed.args

class CapitalLoginRedirectFragment() : ComposableBaseFragment(
    needsTopBarAppearance = false,
    needsBottomBarAppearance = true,
) {

    private val redirectUrl: String by args("ARGUMENT_REDIRECT_URL", "")

    @Composable
    override fun ScreenContent() {
        CapitalLoginRedirectScreen(redirectUrl = redirectUrl)
    }
}
