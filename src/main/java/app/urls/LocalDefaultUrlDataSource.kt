package app.urls

import com.pelmemex.core.common.di.qualifiers.BaseUrl
import com.pelmemex.core.common.di.qualifiers.GarsaRenUrl
import com.pelmemex.core.urlrepository.data.datasource.DefaultUrlDataSource
import javax.inject.Inject

/**
 * The default URLs the build holds: the base URL for CFD and the GarsaRen URL for auth, the same
 * defaults the URL storage falls back to.
 */
class LocalDefaultUrlDataSource @Inject constructor(
    @BaseUrl private val baseUrl: String,
    @GarsaRenUrl private val garsaRenUrl: String,
) : DefaultUrlDataSource {
    override suspend fun getCfdUrl(): String = baseUrl

    override suspend fun getAuthUrl(): String = garsaRenUrl
}
