/*
 * Navigation command whose target screen is non-null, unlike BackTo's nullable screen.
 */
package navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

public data class Replace(
    val screen: Screen,
) : Command
