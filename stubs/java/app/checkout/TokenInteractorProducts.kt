// Part of the card-checkout SDK that the tree does not hold (not served): what the tree's Koin definition
// ProviderFactory2 builds, written from it: the client-token interactor holds the three values that the definition
// resolves from the scope; no file reads a member of them, and no module of the tree declares this definition yet.
package app.checkout

/** The checkout session's repository. */
class SessionRepository

/** The checkout API's network client. */
class NetworkClient

/** The client token's repository. */
class ClientTokenRepository

/** The client-token interactor over the session, the network client and the token's repository. */
class TokenInteractor(
    val sessionRepository: SessionRepository,
    val networkClient: NetworkClient,
    val clientTokenRepository: ClientTokenRepository,
)
