/*
 * Koin definition building a SettingsInteractor from the unqualified CheckoutSettings and
 * SettingsRepository in the scope; arguments are passed by name, and a missing binding makes
 * creation throw.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsInteractorDefinition : (Scope, ParametersHolder) -> SettingsInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsInteractor {
        return SettingsInteractor(
            settings = scope.get(
                qualifier = null,
                clazz = CheckoutSettings::class
            ),
            repository = scope.get(
                qualifier = null,
                clazz = SettingsRepository::class
            )
        )
    }
}
