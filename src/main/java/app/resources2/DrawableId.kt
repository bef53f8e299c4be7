package app.resources2

import com.pelmemex.direct.R

/**
 * The app's drawable resources under the name the account-type icons use.
 */
typealias DrawableId = R.drawable
