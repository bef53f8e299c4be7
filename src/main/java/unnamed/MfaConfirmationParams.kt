package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The withdrawal MFA confirmation view model's arguments: the saved state its component reads.
 */
typealias MfaConfirmationParams = SavedStateHandle
