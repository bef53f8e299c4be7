package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * Actions of the portfolio widget's configure screen.
 */
sealed interface ConfigureIntent : Component.Action
