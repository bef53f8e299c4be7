/*
 * Koin factory that builds a VaultInteractor from one dependency resolved by type and a second one
 * resolved under the "VAULT_INTERACTOR" qualifier.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object VaultInteractorFactory : Function2<Scope, ParametersHolder, VaultInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): VaultInteractor = VaultInteractor(
        scope.get(),
        scope.get(named("VAULT_INTERACTOR"))
    )
}
