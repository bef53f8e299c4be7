package app.resources2

import com.pelmemex.direct.R

/**
 * The app's string resources under the name the deposit screens use.
 */
typealias StringResources = R.string
