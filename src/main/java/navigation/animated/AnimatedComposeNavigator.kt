/*
 * A Navigation navigator that passes back-stack changes to its navigator state with transitions
 * and records whether the latest change was a pop. Animated composable content can read that to
 * pick forward or pop transitions, and each entry stays in transition until markTransitionComplete
 * is called for it.
 */
package navigation.animated

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("animatedComposable")
@ExperimentalAnimationApi
class AnimatedComposeNavigator : Navigator<AnimatedComposeNavigator.AnimatedComposeDestination>() {

    /**
     * navigate sets this to false and popBackStack sets it to true, after the state change. Being
     * Compose state, readers recompose when the direction flips.
     */
    internal val isPop: MutableState<Boolean> = mutableStateOf(false)

    override fun createDestination(): AnimatedComposeDestination {
        return AnimatedComposeDestination(this) {}
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
        isPop.value = false
    }

    internal fun markTransitionComplete(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        isPop.value = true
    }

    class AnimatedComposeDestination(
        navigator: AnimatedComposeNavigator,
        internal val content: @Composable() AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator)

    companion object
}
