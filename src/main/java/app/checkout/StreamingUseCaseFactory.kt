/*
 * Koin factory building StreamingUseCase from the scope's PayPalOrderCreator and a second
 * dependency whose type the constructor infers; parameters are not read.
 */
package app.checkout

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StreamingUseCaseFactory : Function2<Scope, ParametersHolder, StreamingUseCase> {

    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StreamingUseCase =
        StreamingUseCase(
            scope.get<PayPalOrderCreator>(),
            scope.get()
        )
}
