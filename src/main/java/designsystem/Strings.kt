package designsystem

import com.pelmemex.direct.R

/**
 * The app's string resources under the name the registration screen reads them by.
 */
typealias Strings = R.string
