/*
 * Reports whether the injected environment string equals the value of any DeploymentStage entry.
 */
package app.environment

import javax.inject.Inject
import javax.inject.Named

class BuildFlavorMatcher @Inject constructor(
    @param:Named("BuildFlavorEnvironment") private val environment: String
) {
    operator fun invoke(): Boolean {
        return DeploymentStage.entries.any { it.value == environment }
    }
}
