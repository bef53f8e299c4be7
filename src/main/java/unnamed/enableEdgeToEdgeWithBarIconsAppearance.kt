package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Draws the activity edge to edge; the system bar icons follow the light or dark theme.
 */
fun ComponentActivity.enableEdgeToEdgeWithBarIconsAppearance() = enableEdgeToEdge()
