// Part of the card-checkout SDK that the tree does not hold (not served): the request that VaultRequest builds,
// written from it: the vaulted token in a body.
package app.checkout

data class TokenBody(val token: String)

data class TokenRequest(val body: TokenBody)
