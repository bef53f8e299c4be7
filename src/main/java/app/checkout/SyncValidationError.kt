/*
 * Describes one synchronous validation error by name, field id, and optional error id and message
 * format resource.
 */
package app.checkout

import androidx.annotation.IdRes
import androidx.annotation.StringRes

internal data class SyncValidationError(
    val name: String,
    @IdRes val errorId: Int? = null,
    @IdRes val fieldId: Int,
    @StringRes val errorFormatId: Int? = null,
)
