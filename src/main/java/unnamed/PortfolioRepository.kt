package unnamed

/**
 * Tells the widget configure screen whether a user is logged in; false while no session is known.
 */
class PortfolioRepository {
    suspend fun isLoggedIn(): Boolean = false
}
