/*
 * Koin definition factory that resolves an ApiClient and an ErrorReporter2 from the scope and
 * builds an ErrorReportingService from the two.
 */
package app.checkout

import io.primer.android.internal.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorReportingServiceFactory : Function2<Scope, ParametersHolder, ErrorReportingService> {
    override fun invoke(scope : Scope, parameters : ParametersHolder): ErrorReportingService {
        // A null qualifier and null parameters ask Koin for the default definition. Koin throws if
        // none is registered.
        val apiClient: ApiClient = scope.get<ApiClient>(ApiClient::class, null, null)
        val errorReporter = scope.get<ErrorReporter2>(ErrorReporter2::class, null, null)
        return ErrorReportingService(apiClient, errorReporter)
    }
}
