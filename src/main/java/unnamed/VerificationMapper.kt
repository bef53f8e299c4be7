package unnamed

import android.net.Uri

/**
 * The custom-URI redirect's mapping (CustomUriRedirectActivity): the redirect that the browser hands back
 * carries the authorization response itself, so it goes on to AppAuth as received.
 */
object VerificationMapper {
    fun toAuthorizationUri(uri: Uri): Uri = uri

    /** The verification flow's arguments for the legal checks still to pass. */
    fun toArgs(status: VerificationFlowStatus) = status.toFlowParams()
}
