// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.core.logging

/** A source that the HTTP log's obfuscation registers; the tree's callers only register and list them. */
interface BlacklistedHttpHeadersProvider
