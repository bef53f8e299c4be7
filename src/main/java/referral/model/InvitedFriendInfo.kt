/*
 * Models an invited friend's referral state as a sealed hierarchy of three cases. Each case fixes
 * its own icon, title string and colors, while callers supply the friend number and hint text.
 * Colors come from FxTheme inside @Composable getters, so they can only be read during
 * composition. The icon and title ids are plain fields set per case.
 */
package referral.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme

/**
Progress state of an invited friend, with the icon, title and colors to show for it
 */
internal sealed class InvitedFriendInfo {
    /**
     * Fraction shown on the progress indicator. Completed pins it at 1f, and the other cases take
     * it from the caller without a range check.
     */
    abstract val progress: Float
    abstract val hintText: String
    abstract val friendNumber: Int
    @get:DrawableRes
    abstract val iconRes: Int
    @get:StringRes
    abstract val title: Int
    /**
     * The colors are not constructor parameters, so they play no part in the data classes' equals,
     * hashCode or copy.
     */
    @get:Composable
    abstract val progressColor: Color
    @get:Composable
    abstract val titleColor: Color

    data class InProgress(
        override val progress: Float,
        override val friendNumber: Int,
        override val hintText: String,
    ) :
        InvitedFriendInfo() {
        override val progressColor: Color
            @Composable get() = FxTheme.color.primary.c500
        override val titleColor: Color
            @Composable get() = FxTheme.color.text.c400
        override val iconRes: Int = ResourceIdsDrawable.iconInProgress
        override val title: Int = ResourceIds.titleInProgress
    }

    data class InCompleted(
        override val progress: Float,
        override val friendNumber: Int,
        override val hintText: String,
    ) :
        InvitedFriendInfo() {
        override val progressColor: Color
            @Composable get() = FxTheme.color.stroke.c400
        override val titleColor: Color
            @Composable get() = FxTheme.color.text.c400
        override val iconRes: Int = ResourceIdsDrawable.iconInCompleted
        override val title: Int = ResourceIds.titleInCompleted
    }

    data class Completed(override val friendNumber: Int, override val hintText: String) :
        InvitedFriendInfo() {
        /**
         * Completed takes no progress argument, so it always reports a full bar.
         */
        override val progress: Float = 1f
        override val progressColor: Color
            @Composable get() = FxTheme.color.success.c500
        override val titleColor: Color
            @Composable get() = FxTheme.color.text.success
        override val iconRes: Int = ResourceIdsDrawable.iconCompleted
        override val title: Int = ResourceIds.titleCompleted
    }
}
