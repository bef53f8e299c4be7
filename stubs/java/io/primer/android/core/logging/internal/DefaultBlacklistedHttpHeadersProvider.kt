// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (HttpLogObfuscationContainer registers it as the DEFAULT provider; nothing reads a member of it).
package io.primer.android.core.logging.internal

import io.primer.android.core.logging.BlacklistedHttpHeadersProvider

class DefaultBlacklistedHttpHeadersProvider : BlacklistedHttpHeadersProvider
