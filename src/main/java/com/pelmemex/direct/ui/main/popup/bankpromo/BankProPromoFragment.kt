/*
 * Shows the bank promo popup with a title and body taken from the "title" and "body" string
 * arguments, each read lazily on first access.
 */
package com.pelmemex.direct.ui.main.popup.bankpromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.BankProPromoPopup

class BankProPromoFragment : ComposableBaseFragment(false) {

    /**
     * Each value is null when arguments is null or the key is absent, so the popup must accept a
     * nullable title and body.
     */
    private val popupTitle: String? by lazy { arguments?.getString("title") }
    private val body: String? by lazy { arguments?.getString("body") }

    @Composable
    override fun ScreenContent() {
        BankProPromoPopup(
            modifier = Modifier.sentryTag("ScreenContent"),
            title = popupTitle,
            body = body,
        )

    }
}
