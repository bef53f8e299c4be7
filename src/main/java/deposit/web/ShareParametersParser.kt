/*
 * Turns a redirect URL's query string into a ShareParameters value that holds only allowed,
 * URL-decoded entries. Pieces without an equals sign are dropped before the key/value split, and a
 * URL with no query yields an empty map.
 */
package deposit.web

import com.pelmemex.feature.deposit.web.domain.model.ShareParameters
import java.net.URL
import java.net.URLDecoder
import javax.inject.Inject

class ShareParametersParser @Inject constructor() {

    operator fun invoke(redirectUrl: String): ShareParameters {
        // java.net.URL throws MalformedURLException for an address it cannot parse, and that
        // exception reaches the caller. When the URL has no query, the value is null and the safe
        // calls below turn it into an empty map.
        val query = URL(redirectUrl).query
        // Keeps only the query parameters whose keys are in allowedKeys
        val parameters = query?.split("&")
            ?.filter { "=" in it }
            ?.associate {
                val split = it.split("=")
                // If a key repeats, associate keeps the last value. Decoding turns escapes and
                // plus signs into characters, for example a%20b+c becomes "a b c".
                split[0] to URLDecoder.decode(split[1], Charsets.UTF_8)
            }
            ?.filterKeys { it in allowedKeys }
            ?: emptyMap()

        return ShareParameters(parameters)
    }

    private val allowedKeys = setOf(
        ShareParameters.ABA_NUMBER_PARAMETER,
        ShareParameters.ACCOUNT_NUMBER_PARAMETER,
        ShareParameters.BANK_ADDRESS_PARAMETER,
        ShareParameters.BENEFICIARY_BANK_NAME_PARAMETER,
        ShareParameters.BRANCH_CODE_PARAMETER,
        ShareParameters.BRANCH_NAME_PARAMETER,
        ShareParameters.BRANCH_PARAMETER,
        ShareParameters.CURRENCY_PARAMETER,
        ShareParameters.IBAN_PARAMETER,
        ShareParameters.IFSC_CODE_PARAMETER,
        ShareParameters.PAYMENT_DETAILS_PARAMETER,
        ShareParameters.SWIFT_PARAMETER,
        ShareParameters.TRANSFER_NOTES_PARAMETER,
    )
}
