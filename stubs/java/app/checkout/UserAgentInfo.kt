// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0

/** The device's user agent, as UserAgentSerializer writes it. */
data class UserAgentInfo(val userAgent: String) : pg0 {
    companion object {
        @JvmStatic
        fun userAgentOf(info: UserAgentInfo): String = info.userAgent
    }
}
