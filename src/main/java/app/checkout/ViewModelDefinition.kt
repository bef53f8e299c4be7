package app.checkout

import org.koin.core.qualifier.named
import primer.config.PrimerConfig

object ViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PaymentMethodsFlow> {

    /**
     * The parameters are ignored. Only PrimerViewModelScope uses a qualifier, "PRIMER_VIEW_MODEL",
     * and any dependency with no definition in the scope makes Koin resolution throw.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): PaymentMethodsFlow =
        PaymentMethodsFlow(
            scope.get(io.primer.android.internal.ConfigRepository2::class, null, null),
            scope.get(io.primer.android.internal.PaymentMethodsSource::class, null, null),
            scope.get(PrimerConfig::class, null, null),
            scope.get(ErrorReporter2::class, null, null),
            scope.get(
                io.primer.android.internal.PrimerViewModelScope::class,
                named("PRIMER_VIEW_MODEL"),
                null,
            ),
        )
}
