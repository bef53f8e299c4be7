/*
 * Turns one remote config fetch into an Outcome of Config. The call runs on the injected IO
 * dispatcher, so a caller on the main thread only suspends.
 */
package webdeposit

import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.deposit.web.data.service.RemoteConfigService
import com.pelmemex.feature.deposit.web.domain.ConfigRepository
import com.pelmemex.feature.deposit.web.domain.model.Config
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The web deposit config (its web domain), fetched from the edge-config service on each call.
 * A failed connection becomes a ConnectionError, an error response an UnfamiliarError.
 */
internal class ConfigRepositoryImpl @Inject constructor(
    private val configService: RemoteConfigService,
    private val endpoint: String,
    @DispatcherIO private val ioDispatcher: CoroutineDispatcher,
) : ConfigRepository {

    /**
     * The Outcome built inside withContext becomes getConfig's result once the IO work ends.
     */
    override suspend fun getConfig(): Outcome<Config, RemoteError<*>> = withContext(ioDispatcher) {
        // Only the two listed exception types are caught; any other exception propagates out of
        // getConfig.
        try {
            // The same injected endpoint is used on every call, and only webDomain is kept from
            // the service's answer.
            Outcome.Success(Config(configService.getRemoteConfig(endpoint).webDomain))
        } catch (e: IOException) {
            // The IOException's details are dropped; the Outcome carries only a new
            // ConnectionError.
            Outcome.Error(ConnectionError())
        } catch (e: HttpException) {
            // Unlike the connection case, the HttpException itself is handed to UnfamiliarError.
            Outcome.Error(UnfamiliarError(e))
        }
    }
}
