/*
 * Declares home-screen snackbar variants; SuccessStoryType defaults to the success icon and common
 * color, requires a title, and leaves message null when omitted. Being nested without implementing
 * HomeScreenType, it fails an `is HomeScreenType` check.
 */
package com.pelmemex.core.uikit.snackbar

import resources.Drawables
import palette.SnackbarColorType
import androidx.annotation.DrawableRes

interface HomeScreenType : FxSnackbarType.Icon {
    // Implements only FxSnackbarType.Icon, not HomeScreenType itself
    data class SuccessStoryType(
        @DrawableRes
        override val icon: Int = Drawables.SUCCESS,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Common,
        val title: String,
        val message: String? = null
    ) : FxSnackbarType.Icon
}
