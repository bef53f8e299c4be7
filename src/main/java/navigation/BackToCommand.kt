package navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

/**
 * Back to screen command.
 */
public data class BackTo(
    val screen: Screen?,
) : Command
