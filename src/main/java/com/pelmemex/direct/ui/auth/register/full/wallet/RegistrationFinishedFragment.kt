package com.pelmemex.direct.ui.auth.register.full.wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ProfileDocs
import unnamed.RegistrationFinishedContent
import unnamed.requiredArg

class RegistrationFinishedFragment : ComposableBaseFragment(false, true) {

    /**
     * Declared with requiredArg and no fallback, so the fragment must be opened with an authority
     * of type ProfileDocs.
     */
    private val authorityArg by requiredArg<ProfileDocs>("authority")

    @Composable
    override fun ScreenContent() {
        RegistrationFinishedContent(
            modifier = Modifier,
            authority = authorityArg
        )
    }
}
