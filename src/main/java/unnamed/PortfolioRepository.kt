package unnamed

import com.pelmemex.shared.auth.SessionManager

/**
 * Tells the widget configure screen whether a user is logged in.
 */
class PortfolioRepository(private val sessionManager: SessionManager) {
    suspend fun isLoggedIn(): Boolean = sessionManager.isUserAuthorized
}
