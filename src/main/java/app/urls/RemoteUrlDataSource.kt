/*
 * Fetches the URLs from a remote service at an injected endpoint, under an injected time limit,
 * and maps the response into DataSourceUrls.
 */
package app.urls

import com.pelmemex.core.common.di.qualifiers.GetUrlsEndpoint
import com.pelmemex.core.urlrepository.data.UrlService
import com.pelmemex.core.urlrepository.data.datasource.FetchUrlsTimeoutInMillisLong
import com.pelmemex.core.urlrepository.data.datasource.UrlDataSource
import com.pelmemex.core.urlrepository.data.GetUrlsResponse
import javax.inject.Inject
import kotlinx.coroutines.withTimeout

internal class RemoteUrlDataSource @Inject constructor(
    private val urlService: UrlService,
    @param:FetchUrlsTimeoutInMillisLong private val timeoutMillis: Long,
    @param:GetUrlsEndpoint private val endpoint: String,
) : UrlDataSource {
    override suspend fun getUrls(): DataSourceUrls {
        // withTimeout cancels the fetch and throws TimeoutCancellationException once timeoutMillis
        // has passed, so 5000 allows five seconds. A value of zero or less fails at once.
        return withTimeout(timeoutMillis) {
            val urls = urlService.getUrls(endpoint)
            toDataSourceUrls(urls)
        }
    }
}

/** The API hosts the URL service names, either one possibly missing. */
private fun toDataSourceUrls(urls: GetUrlsResponse) = DataSourceUrls(cfdUrl = urls.cfdApi, authUrl = urls.authApi)
