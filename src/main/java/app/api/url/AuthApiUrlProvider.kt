/*
 * Gets the auth API base URL from the repository and appends "/api/" unless the URL already ends
 * with a slash.
 */
package app.api.url

import com.pelmemex.core.urlrepository.domain.UrlRepository

import javax.inject.Inject

class AuthApiUrlProvider @Inject constructor(
    private val urlRepository: UrlRepository,
) {
    suspend operator fun invoke(): String {
        val url = urlRepository.getAuthApiUrl()
        return if (url.endsWith("/api/") || url.endsWith("/")) {
            url
        } else {
            "$url/api/"
        }
    }
}
