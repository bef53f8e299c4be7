/*
 * Holds the two color schemes a progress button can take, as color resource ids. The sealed
 * hierarchy keeps the button's when expressions exhaustive without an else branch.
 */
package app.uikit.button

import androidx.annotation.ColorRes

sealed class ProgressButtonColors {

    data class Regular(
        @ColorRes val backgroundColor: Int,
        @ColorRes val disabledBackgroundColor: Int,
        @ColorRes val textColor: Int
    ) : ProgressButtonColors()

    data class Outlined(
        @ColorRes val backgroundColor: Int,
        @ColorRes val mainColor: Int,
        @ColorRes val disabledMainColor: Int
    ) : ProgressButtonColors()
}
