package unnamed

import android.net.Uri

/** The URI of a payment redirect link. */
fun parseRedirectUri(url: String): Uri = Uri.parse(url)
