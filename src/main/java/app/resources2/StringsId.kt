package app.resources2

import com.pelmemex.direct.R

/**
 * The app's string resources under the name the account-type labels use.
 */
typealias StringsId = R.string
