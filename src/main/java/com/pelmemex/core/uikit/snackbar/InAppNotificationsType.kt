/*
 * Declares the in-app notification snackbar shown when notification details are not retrieved,
 * carrying only an error icon and trading color, both overridable defaults.
 */
package com.pelmemex.core.uikit.snackbar

import resources.Drawables
import palette.SnackbarColorType
import androidx.annotation.DrawableRes

interface InAppNotificationsType : FxSnackbarType.Icon {
    data class NotificationDetailsIsNotRetrieved(
        @DrawableRes
        override val icon: Int = Drawables.ERROR,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading
    ) : FxSnackbarType.Icon, InAppNotificationsType
}
