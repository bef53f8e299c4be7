/*
 * Navigation command holding one required screen, which data-class equality compares.
 */
package navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

public data class Forward(
    val screen: Screen,
) : Command
