/*
 * Four route-keyed registries hold the transition lambdas for enter, exit, pop-enter and pop-exit;
 * the key may be null, and so may a stored lambda.
 */
package navigation.animated

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

// The transitions that NavGraphBuilder.composable registers for each route (AnimatedNavGraphBuilder.kt).
internal val enterTransitions =
    mutableMapOf<String?, (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?>()
/**
 * Exit transitions, under the same route keys as the enter map.
 */
internal val exitTransitions =
    mutableMapOf<String?, (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?>()
/**
 * Enter transitions used when the route comes back into view on back navigation.
 */
internal val popEnterTransitions =
    mutableMapOf<String?, (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?>()
/**
 * Exit transitions used when the route is popped off the back stack.
 */
internal val popExitTransitions =
    mutableMapOf<String?, (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?>()
