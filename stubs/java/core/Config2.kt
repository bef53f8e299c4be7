// Part of the card-checkout SDK that the tree does not hold (not served): the client session's configuration, which
// the tree's PrimerCheckoutAdditionalInfoResolver resolves from (no member of it is read).
package core

class Config2
