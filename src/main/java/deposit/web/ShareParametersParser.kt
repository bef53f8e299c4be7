package deposit.web

import com.pelmemex.feature.deposit.web.domain.model.ShareParameters
import java.net.URL
import java.net.URLDecoder
import javax.inject.Inject

class ShareParametersParser @Inject constructor() {

    operator fun invoke(redirectUrl: String): ShareParameters {
        // A URL without a query yields null, which ends as an empty parameter map rather than an
        // error.
        val query = URL(redirectUrl).query
        // Keeps only the query parameters whose keys are in allowedKeys
        val parameters = query?.split("&")
            ?.associate {
                val split = it.split("=")
                // If a key repeats, associate keeps its last value.
                split[0] to URLDecoder.decode(split[1], Charsets.UTF_8)
            }
            ?.filterKeys { it in allowedKeys }
            ?: emptyMap()

        return ShareParameters(parameters)
    }
}
