package limitexceed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelmemex.core.presentation.component.Component

/** The account-limit notice's model: it holds no data. */
data object AccountLimitExceedModel : Component.ModelState

/** The notice: its icon, title, description and the two buttons' labels. */
data class AccountLimitExceedView(
    @param:DrawableRes val icon: Int,
    @param:StringRes val title: Int,
    @param:StringRes val description: Int,
    @param:StringRes val primaryButton: Int,
    @param:StringRes val secondaryButton: Int,
) : Component.ViewState
