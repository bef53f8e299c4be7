/*
 * Koin factory wrapping the scope's DataSourceFlow in AsyncPaymentActions; parameters are not
 * read, and a missing DataSourceFlow makes scope.get throw.
 */
package app.checkout

import io.primer.android.internal.AsyncPaymentActions

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkServiceFactory : Function2<Scope, ParametersHolder, AsyncPaymentActions> {

    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AsyncPaymentActions = AsyncPaymentActions(scope.get<DataSourceFlow>())
}
