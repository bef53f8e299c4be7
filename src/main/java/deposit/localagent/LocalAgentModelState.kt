/*
 * Wraps the optional local agent info as component model state, and toString labels it ModelState.
 */
package deposit.localagent

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo

data class LocalAgentModelState(
    val localAgentInfo: LocalAgentInfo?
) : Component.ModelState {
    override fun toString(): String = "ModelState(localAgentInfo=$localAgentInfo)"
}
