/*
 * Snackbar visuals that carry an FxSnackbarType alongside the standard Material 3 fields. Only
 * type has no default, so every instance must name one.
 */
package app.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import app.util3.EMPTY
import com.pelmemex.core.uikit.snackbar.FxSnackbarType

data class FxSnackbarVisuals(
    override val message: String = String.EMPTY,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    val type: FxSnackbarType
) : SnackbarVisuals
