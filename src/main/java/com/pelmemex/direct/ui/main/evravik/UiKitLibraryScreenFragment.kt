/*
 * A fragment host that only renders UiKitLibraryScreenContainer as its Compose screen content.
 */
package com.pelmemex.direct.ui.main.evravik

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.UiKitLibraryScreenContainer

class UiKitLibraryScreenFragment : ComposableBaseFragment() {
    @Composable
    override fun ScreenContent() {
        // The bare Modifier companion adds no size, padding or other layout changes.
        UiKitLibraryScreenContainer(
            Modifier
        )
    }
}
