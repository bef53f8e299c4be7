/*
 * Hosts the contact details Compose screen in a fragment, passing the bare Modifier so no size or
 * layout constraints are added here.
 */
package com.pelmemex.direct.ui.main.settings.contact_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ContactDetailsScreen

class ContactDetailsFragment: ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        ContactDetailsScreen(
            modifier = Modifier
        )
    }
}
