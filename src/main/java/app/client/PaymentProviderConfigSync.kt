/*
 * Fetches payment provider configs from the remote repository, converts them to domain models and
 * stores them on the IO dispatcher.
 */
package app.client

import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.feature.payment_providers.data.model.toDomain
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProviderConfigStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PaymentProviderConfigSync @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val paymentProviderConfigStorage: PaymentProviderConfigStorage,
    @DispatcherIO private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() {
        // Only configs handed to this block are saved; the value from suspendEither is discarded,
        // so invoke reports nothing back.
        remoteRepo.paymentProviderConfig().suspendEither { configs ->
            withContext(ioDispatcher) {
                paymentProviderConfigStorage.saveConfigsDomain(configs.toDomain())
            }
        }
    }
}
