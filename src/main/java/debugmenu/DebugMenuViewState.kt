/*
 * Holds the debug menu's screen values as a view state, where the deeplink TTL and passcode time
 * are strings, unlike the Long fields of the model state.
 */
package debugmenu

import com.pelmemex.core.presentation.component.Component
import kotlinx.collections.immutable.ImmutableList

data class DebugMenuViewState(
    val isEnabled: Boolean,
    val urlList: ImmutableList<String>,
    val selectedUrl: String,
    val deeplinkTtl: String,
    val durationsList: ImmutableList<String>,
    val ttlDurationsList: ImmutableList<String>,
    val passcodeTimeSeconds: String
) : Component.ViewState {

    /**
     * Prints the object under the label ViewState rather than its class name.
     */
    override fun toString(): String =
        "ViewState(isEnabled=$isEnabled, urlList=$urlList, selectedUrl=$selectedUrl, deeplinkTtl=$deeplinkTtl" +
            ", durationsList=$durationsList, ttlDurationsList=$ttlDurationsList" +
            ", passcodeTimeSeconds=$passcodeTimeSeconds)"
}
