package app.checkout

import org.koin.core.qualifier.named

object ViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PaymentMethodsFlow> {

    /**
     * The parameters are ignored. Only the logger (el0) uses a qualifier, "PRIMER_VIEW_MODEL",
     * and any dependency with no definition in the scope makes Koin resolution throw.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): PaymentMethodsFlow =
        PaymentMethodsFlow(
            scope.get(io.primer.android.internal.gq0::class, null, null),
            scope.get(io.primer.android.internal.tu::class, null, null),
            scope.get(CheckoutSession.Config::class, null, null),
            scope.get(ErrorReporter2::class, null, null),
            scope.get(
                io.primer.android.internal.el0::class,
                named("PRIMER_VIEW_MODEL"),
                null,
            ),
        )
}
