package app.uikit.bottomsheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Defaults of FxBottomSheet: 12dp top corners (as the app's other bottom sheets) and the material
 * sheet's window insets.
 */
object FxBottomSheetDefaults {
    val shape: Shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    val windowInsets: WindowInsets
        @Composable get() = BottomSheetDefaults.windowInsets
}
