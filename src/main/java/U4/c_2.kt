package U4

import com.pelmemex.direct.R

/** Icons of the colour modes: system (g7), light (c5), dark (b5). */
object c_2 {
    val g7 = R.drawable.appearance_color_mode_system
    val c5 = R.drawable.appearance_color_mode_light
    val b5 = R.drawable.appearance_color_mode_dark
}
