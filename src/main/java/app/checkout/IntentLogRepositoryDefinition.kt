/*
 * Koin definition building an IntentLogRepository whose data service is the unqualified Provider2
 * resolved from the scope at creation time.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IntentLogRepositoryDefinition : (Scope, ParametersHolder) -> IntentLogRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IntentLogRepository {
        return IntentLogRepository(
            intentLogDataService = scope.get(
                qualifier = null,
                clazz = Provider2::class
            )
        )
    }
}
