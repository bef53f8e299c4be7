package com.pelmemex.direct.ui.auth.register.full.wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.profile.domain.models.Authority
import unnamed.RegistrationFinishedContent
import unnamed.argument as requiredArg

class RegistrationFinishedFragment : ComposableBaseFragment(false, true) {

    /**
     * Declared with requiredArg and no fallback, so the fragment must be opened with an authority
     * of type Authority.
     */
    private val authorityArg by requiredArg<Authority>("authority")

    @Composable
    override fun ScreenContent() {
        RegistrationFinishedContent(
            modifier = Modifier,
            authority = authorityArg
        )
    }
}
