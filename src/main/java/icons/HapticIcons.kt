package icons

import com.pelmemex.direct.R

/** Icons of the appearance menu's haptic feedback row, on and off. */
object HapticIcons {
    val ENABLED = R.drawable.appearance_haptic_enabled
    val DISABLED = R.drawable.appearance_haptic_disabled
}
