package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the main auth screen: whether it skips the verification step.
 */
@Parcelize
data class AuthMainArgs(val skipVerification: Boolean) : Parcelable
