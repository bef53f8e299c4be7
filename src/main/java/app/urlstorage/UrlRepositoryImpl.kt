package app.urlstorage

import app.urls.DataSourceUrls
import com.pelmemex.core.urlrepository.data.datasource.UrlDataSource
import com.pelmemex.core.urlrepository.domain.UrlRepository
import com.pelmemex.core.urlrepository.domain.UrlStorage
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException

/**
 * The API URLs: each call fetches them from the URL service and stores what it names; a failed
 * fetch, or a URL it leaves out, keeps the stored URL (or the storage's default).
 */
class UrlRepositoryImpl @Inject constructor(
    private val urlDataSource: UrlDataSource,
    private val urlStorage: UrlStorage,
) : UrlRepository {

    override suspend fun getCfdApiUrl(): String {
        fetchUrls()?.cfdUrl?.let { urlStorage.putCfdUrl(it) }
        return urlStorage.getCfdUrl()
    }

    override suspend fun getAuthApiUrl(): String {
        fetchUrls()?.authUrl?.let { urlStorage.putAuthUrl(it) }
        return urlStorage.getAuthUrl()
    }

    private suspend fun fetchUrls(): DataSourceUrls? = try {
        urlDataSource.getUrls()
    } catch (e: IOException) {
        null
    } catch (e: HttpException) {
        null
    } catch (e: TimeoutCancellationException) {
        null
    }
}
