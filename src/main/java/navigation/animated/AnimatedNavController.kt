/*
 * Returns a remembered NavHostController with an AnimatedComposeNavigator registered first,
 * followed by any extra navigators passed in.
 */
package navigation.animated

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

@ExperimentalAnimationApi
@Composable
fun rememberAnimatedNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    // remember keeps one navigator instance across recompositions.
    val animatedNavigator = remember { AnimatedComposeNavigator() }
    return rememberNavController(animatedNavigator, *navigators)
}
