/*
 * Adds a route to a navigation graph as an animated destination and registers its arguments, deep
 * links and per-route transition lambdas. The destination is tied to the provider's
 * AnimatedComposeNavigator, so that navigator must already be registered with the provider.
 * Transitions go into maps keyed by route, and only non-null lambdas are stored.
 */
package navigation.animated

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

@ExperimentalAnimationApi
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (@JvmSuppressWildcards() AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (@JvmSuppressWildcards() AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (@JvmSuppressWildcards() AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (@JvmSuppressWildcards() AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    content: @Composable() AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
) {
    addDestination(
        AnimatedComposeNavigator.AnimatedComposeDestination(
            provider.getNavigator(AnimatedComposeNavigator::class.java),
            content
        ).apply {
            // this@apply picks the destination's route, because the parameter has the same name.
            this@apply.route = route
            arguments.forEach { (argumentName, argument) ->
                addArgument(argumentName, argument)
            }
            deepLinks.forEach { deepLink ->
                addDeepLink(deepLink)
            }
            if (enterTransition != null) {
                enterTransitions[route] = enterTransition
            }
            if (exitTransition != null) {
                exitTransitions[route] = exitTransition
            }
            // popEnterTransition defaults to enterTransition, so a route given only an enter
            // lambda stores it for pops too. Passing null explicitly leaves this map untouched.
            if (popEnterTransition != null) {
                popEnterTransitions[route] = popEnterTransition
            }
            if (popExitTransition != null) {
                popExitTransitions[route] = popExitTransition
            }
        }
    )
}
