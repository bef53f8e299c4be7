package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The handler that a screen's composables send their actions to; the getstarted VerificationFlowFragment provides
 * one for its flow. With none provided, actions are dropped.
 */
val LocalActionHandler = staticCompositionLocalOf<(Any) -> Unit> { {} }
